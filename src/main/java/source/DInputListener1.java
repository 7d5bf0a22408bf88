package source;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

/**
 * Touch state of pointers 0..3: touch[p] while pointer p is down, and its last position in
 * touchX[p], touchY[p] (screen pixels, y from the top). On the desktop the mouse is pointer 0.
 */
public class DInputListener1 extends InputAdapter {
	public boolean touch[]=new boolean[4];
	public int touchX[]=new int[4];
	public int touchY[]=new int[4];

	public void start(){ Gdx.input.setInputProcessor(this); }

	public boolean touchDown(int x,int y,int pointer,int button){
		if (pointer>=touch.length) return false;
		touch[pointer]=true;
		return touchDragged(x,y,pointer);
	}
	public boolean touchDragged(int x,int y,int pointer){
		if (pointer>=touch.length) return false;
		touchX[pointer]=x; touchY[pointer]=y;
		return true;
	}
	public boolean touchUp(int x,int y,int pointer,int button){
		if (pointer>=touch.length) return false;
		touch[pointer]=false;
		return true;
	}
}
