package source;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Start menu with start, sound and help buttons, plus the restart button shown at game end.
 */
public class menu {
	private Texture background1;
	private Texture button1;	
	private SpriteBatch sprite1;
	private a_resolution res1 = new a_resolution();
	private TextField1 r_text = new TextField1();
	private BDetects dt_button = new BDetects();

	 /**
	  * Defaults only; init replaces them.
	  */
	 private int VWidth=320;
	 int VHeight=240;
	 public boolean issound=true;
	 public boolean touched1=false;

	public void init(int VWidth,int VHeight){
		// load the sprite textures, etc.
		background1=new Texture("data/background.jpg");
		button1=new Texture("data/button.png");
		sprite1=new SpriteBatch();
		this.VWidth=VWidth;
		this.VHeight=VHeight;
		res1.init(VWidth, VHeight);
		r_text.create(VWidth, VHeight);
		// Three hit areas in bottom-origin virtual coordinates. Index 1 is reused by mreload.
		dt_button.init((short)3, VWidth, VHeight);
		// define the button menu positions
		dt_button.createbutton((short)0, 160,190,80,30);
		dt_button.createbutton((short)1, 160,120,80,30);
		dt_button.createbutton((short)2, 160,50,80,30);
	}
	
	/**
	 * Returns true only when tak is set and START is hit. Otherwise it draws the menu and returns
	 * false.
	 */
	public boolean loops(boolean tak,int touchx,int touchy){
		// sequence check the detected buttons
		boolean retur=true;
		
		if (tak) {
		  // Returns before drawing, so the menu is not drawn on that frame.
		  if (dt_button.btouch((short)0,touchx,touchy)) {touched1=true;return retur;}
		  // The flag flips before the click is requested, so switching sound off plays no click.
		  if (dt_button.btouch((short)1,touchx,touchy)) { if (issound) issound=false; else issound=true; touched1=true;}
		  if (dt_button.btouch((short)2,touchx,touchy)) { Gdx.net.openURI("http://en.wikipedia.org/wiki/kalah"); touched1=true; }
		}
			// draw the menu buttons
		sprite1.begin();
		sprite1.draw(background1,0, 0,res1.w(VWidth),res1.h(VHeight));
		sprite1.draw(button1,res1.cw(-130), res1.ch(50),res1.w(260),res1.h(80));
		sprite1.draw(button1,res1.cw(-130), res1.ch(-40),res1.w(260),res1.h(80));
		sprite1.draw(button1,res1.cw(-130), res1.ch(-130),res1.w(260),res1.h(80));
		sprite1.end();
        r_text.fcolor(0.9f,0.9f,0.9f,1f);
        r_text.fscale(0.7f);
		r_text.draw(130,266,"START GAME");
		r_text.draw(138,176,"SOUND:");
		r_text.draw(130,86,"HOW TO PLAY");
		 if (issound) {
				r_text.fcolor(0.9f,0.8f,0.5f,1f);
				r_text.draw(280,176,"ON"); }
		    else {
				r_text.fcolor(0.4f,0.4f,0.5f,1f);
				r_text.draw(276,176,"OFF"); }
		return false;
	}

	/**
	 * wins 1 shows a win and 2 a loss. Returns true when the touch falls inside the middle button.
	 */
	public boolean mreload(int wins,int touchx,int touchy){
		// draw the final menu button and check result

		sprite1.begin();
		sprite1.draw(button1,res1.cw(-130), res1.ch(-40),res1.w(260),res1.h(80));
		sprite1.end();
		r_text.fcolor(0.9f,0.9f,0.9f,1f);
		r_text.fscale(0.7f);
		if (wins==0) r_text.draw(180,176,"DRAW");
		if (wins==1) r_text.draw(160,176,"You WINS");
		if (wins==2) r_text.draw(160,176,"You LOSE");

		return dt_button.btouch((short)1,touchx,touchy);
	}

	
	
}
