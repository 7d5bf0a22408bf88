package source;

import com.badlogic.gdx.Gdx;

/**
 * Maps a virtual frame onto the real screen. drlrc1_init must run once Gdx.graphics is up.
 */
public class a_resolution {
	// horizontal and vertical scale, screen size over virtual size
	public float ndw1=1,ndh1=1;

	public void drlrc1_init(int VWidth,int VHeight){
		ndw1=(float)Gdx.graphics.getWidth()/VWidth;
		ndh1=(float)Gdx.graphics.getHeight()/VHeight;
	}
	// virtual width or height scaled to the screen
	public float w(int x){ return x*ndw1; }
	public float h(int y){ return y*ndh1; }
	// virtual offsets from the screen centre
	public float cw(int x){ return Gdx.graphics.getWidth()/2+w(x); }
	public float ch(int y){ return Gdx.graphics.getHeight()/2+h(y); }
}
