/*
 * Draws the start screen and the end-of-game prompt, and tests taps against hit areas laid out in
 * the virtual resolution passed to init. MainGameplay reads issound to decide whether to play
 * sounds, and it clears click after playing the click sound.
 */
package source;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class menu {
	private Texture background;
	private Texture button;	
	private SpriteBatch batch;
	private a_resolution res = new a_resolution();
	private TextField1 text = new TextField1();
	private BDetects buttons = new BDetects();

	 private int VWidth=320;
	 int VHeight=240;
	 /**
	  * Toggled by the SOUND button and read by MainGameplay before playing any sound.
	  */
	 public boolean issound=true;
	 /**
	  * Set whenever a button is handled so that MainGameplay plays the click sound.
	  */
	 public boolean click=false;

	public void init(int VWidth,int VHeight){
		// load the sprite textures, etc.
		background=new Texture("data/background.jpg");
		button=new Texture("data/button.png");
		batch=new SpriteBatch();
		this.VWidth=VWidth;
		this.VHeight=VHeight;
		res.init(VWidth, VHeight);
		text.create(VWidth, VHeight);
		buttons.init((short)3, VWidth, VHeight);
		// define the button menu positions
		buttons.createbutton((short)0, 160,190,80,30);
		buttons.createbutton((short)1, 160,120,80,30);
		buttons.createbutton((short)2, 160,50,80,30);
	}
	
	/**
	 * Returns true only when tap is set and START is hit. Otherwise it draws the menu and returns
	 * false.
	 */
	public boolean loops(boolean tap,int touchx,int touchy){
		// sequence check the detected buttons
		
		if (tap) {
		  // START returns before drawing, so that frame shows no menu.
		  if (buttons.btouch((short)0,touchx,touchy)) {click=true;return true;}
		  if (buttons.btouch((short)1,touchx,touchy)) { if (issound) issound=false; else issound=true; click=true;}
		  // Opens the game's rules page on the web.
		  if (buttons.btouch((short)2,touchx,touchy)) { Gdx.net.openURI("http://en.wikipedia.org/wiki/kalah"); click=true; }
		}
			// draw the menu buttons
		batch.begin();
		batch.draw(background,0, 0,res.w(VWidth),res.h(VHeight));
		batch.draw(button,res.cw(-130), res.ch(50),res.w(260),res.h(80));
		batch.draw(button,res.cw(-130), res.ch(-40),res.w(260),res.h(80));
		batch.draw(button,res.cw(-130), res.ch(-130),res.w(260),res.h(80));
		batch.end();
        text.fcolor(0.9f,0.9f,0.9f,1f);
        text.fscale(0.7f);
		text.draw(130,266,"START GAME");
		text.draw(138,176,"SOUND:");
		text.draw(130,86,"HOW TO PLAY");
		 if (issound) {
				text.fcolor(0.9f,0.8f,0.5f,1f);
				text.draw(280,176,"ON"); }
		    else {
				text.fcolor(0.4f,0.4f,0.5f,1f);
				text.draw(276,176,"OFF"); }
		return false;
	}

	public boolean mreload(int wins,int touchx,int touchy){
		// draw the final menu button and check result

		batch.begin();
		// The single replay button is drawn in the middle menu slot and uses hit area 1.
		batch.draw(button,res.cw(-130), res.ch(-40),res.w(260),res.h(80));
		batch.end();
		text.fcolor(0.9f,0.9f,0.9f,1f);
		text.fscale(0.7f);
		if (wins==0) text.draw(180,176,"DRAW");
		if (wins==1) text.draw(160,176,"You WINS");
		if (wins==2) text.draw(160,176,"You LOSE");

		return buttons.btouch((short)1,touchx,touchy);
	}

	
	
}
