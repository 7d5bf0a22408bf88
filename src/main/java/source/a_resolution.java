package source;

import com.badlogic.gdx.Gdx;

/**
 * Maps a virtual frame onto the real screen. init must run once Gdx.graphics is up.
 */
public class a_resolution {
	// horizontal and vertical scale, screen size over virtual size
	public float scalex=1,scaley=1;

	public void init(int VWidth,int VHeight){
		scalex=(float)Gdx.graphics.getWidth()/VWidth;
		scaley=(float)Gdx.graphics.getHeight()/VHeight;
	}
	// virtual width or height scaled to the screen
	public float w(int x){ return x*scalex; }
	public float h(int y){ return y*scaley; }
	// virtual offsets from the screen centre
	public float cw(int x){ return Gdx.graphics.getWidth()/2+w(x); }
	public float ch(int y){ return Gdx.graphics.getHeight()/2+h(y); }
}
