package source;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Draws text at virtual coordinates scaled through a_resolution. create must run before any other
 * method, because font and textBatch are set there.
 */
public class TextField1 {
	
	
	
	// define font object
    BitmapFont font;
    // font sprite
    SpriteBatch textBatch;
    // define the scaling object
	private a_resolution res = new a_resolution();
	// define the font color
	private float f_color[]={0.9f,0.9f,0.9f,1f};

	int VHeight=300,VWidth=400;

	public void create(int VWidth1,int VHeight1){
		// initialize variables, resolution and create the text sprite
		VHeight=VHeight1; VWidth=VWidth1;
		res.init(VWidth,VHeight);
        textBatch = new SpriteBatch();
        font= new BitmapFont(Gdx.files.internal("data/fonts/Comic61.fnt"),false);
         // The scale is multiplied by res.scalex so the text follows the resolution passed to
         // create.
         font.getData().setScale(res.scalex*0.5f);
       
	
	}
	public void fscale(float scale){
		// set the font scaling
		 font.getData().setScale(res.scalex*scale);
	}
	public void fcolor(float r,float g, float b, float a){
		// set the font color
		f_color[0]=r;f_color[1]=g;f_color[2]=b;f_color[3]=a;
	}
	/**
	 * Uses its own batch on every call and applies the colour last set by fcolor.
	 */
	public void draw(int x, int y, String text){
		// draw the text on the screen at given x,y
		textBatch.begin();  											// text object begin
        font.setColor(f_color[0],f_color[1],f_color[2],f_color[3]); 	// set the font color
        font.draw(textBatch,text, res.w(x),res.h(y));					// draw the object
	    textBatch.end();												// text object end
	    
	}
	


}
