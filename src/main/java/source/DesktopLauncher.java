/*
 * Desktop entry point: main sizes the window from the game's virtual frame and passes this adapter
 * to the LWJGL3 backend, which calls create once and then render every frame.
 */
package source;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: init once when the application is created, then one loop per frame.
 */
public class DesktopLauncher extends ApplicationAdapter {
	private MainGameplay game=new MainGameplay();

	public void create(){ game.init(); }
	public void render(){ game.loop(); }

	public static void main(String[] args){
		DesktopLauncher start=new DesktopLauncher();
		Lwjgl3ApplicationConfiguration config=new Lwjgl3ApplicationConfiguration();
		config.setTitle("Sowing Game");
		// The game object exists from construction, so its virtual size can be read before init
		// runs.
		config.setWindowedMode(start.game.VWidth,start.game.VHeight);
		new Lwjgl3Application(start,config);
	}
}
