package source;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.*;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

/**
 * Starts the game through its start class on the headless backend, with Mockito standing in for
 * the GPU, a 480x320 screen, audio, net and the input host. A frame is one render().
 */
abstract class GameHarness {
	final Map<String, Sound> sounds = new HashMap<>();
	DesktopLauncher start;
	MainGameplay game;
	InputProcessor input;

	@BeforeAll
	static void host() {
		new HeadlessApplication(new ApplicationAdapter() {}).setLogLevel(Application.LOG_NONE);
	}

	@BeforeEach
	void startGame() {
		GL20 gl = mock(GL20.class);
		Answer<Void> statusOk = call -> { ((IntBuffer) call.getArgument(2)).put(0, 1); return null; };
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(statusOk).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(statusOk).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(320);
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(call ->
			sounds.computeIfAbsent(((FileHandle) call.getArgument(0)).nameWithoutExtension(), name -> mock(Sound.class)));
		Gdx.net = mock(Net.class);
		Gdx.input = mock(Input.class);
		start = new DesktopLauncher();
		start.create();
		game = get(start, "game");
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(Gdx.input).setInputProcessor(processor.capture());
		input = processor.getValue();
	}

	/** A tap at screen x and y counted from the bottom: pointer 0 down, a frame, up, a frame. */
	void tap(int x, int y) {
		input.touchDown(x, 320 - y, 0, 0);
		start.render();
		input.touchUp(x, 320 - y, 0, 0);
		start.render();
	}

	/** A press held over two frames, which must count once. */
	void hold(int x, int y) {
		input.touchDown(x, 320 - y, 0, 0);
		start.render();
		tap(x, y);
	}

	/** Taps START GAME on the menu. */
	void startBoard() {
		tap(240, 250);
	}

	/** Renders frames until the running move has ended. */
	void finishMove() {
		for (int i = 0; i < 40 && (boolean) get(game, "player_busy"); i++) start.render();
	}

	Player player(int n) {
		return get(game, "player" + n);
	}

	menu menu() {
		return get(game, "mainmenu");
	}

	/** Replaces the named field of owner with a Mockito spy of its value. */
	<T> T spyOn(Object owner, String name) {
		T spied = spy((T) get(owner, name));
		set(owner, name, spied);
		return spied;
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object owner, String name, Object value) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
