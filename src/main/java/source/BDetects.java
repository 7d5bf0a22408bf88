package source;

import com.badlogic.gdx.Gdx;

/**
 * Rectangular touch buttons. A button is its centre x,y with half width a and half height b,
 * laid out in a 320x240 frame stretched over the whole screen, whatever frame the caller draws in.
 */
public class BDetects {
	private int LWidth=320,LHeight=240;
	private int bx[],by[],ba[],bb[];

	public void init(short count,int VWidth,int VHeight){
		bx=new int[count]; by=new int[count]; ba=new int[count]; bb=new int[count];
	}
	public void createbutton(short id,int x,int y,int a,int b){
		bx[id]=x; by[id]=y; ba[id]=a; bb[id]=b;
	}
	/**
	 * touchx,touchy are screen pixels with y counted from the bottom.
	 */
	public boolean btouch(short id,int touchx,int touchy){
		float x=(float)touchx*LWidth/Gdx.graphics.getWidth();
		float y=(float)touchy*LHeight/Gdx.graphics.getHeight();
		return (Math.abs(x-bx[id])<=ba[id])&(Math.abs(y-by[id])<=bb[id]);
	}
}
