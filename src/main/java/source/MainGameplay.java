/*
 * Runs a Kalah-style sowing game between a touch player and a computer that picks pits at random,
 * on libGDX, advancing one frame per loop call. init must run once before loop; it loads the
 * textures, the sounds, the six pit hit areas and the menu. Each loop call either shows the option
 * menu or moves the match forward. It reads a fresh tap or picks a random pit, advances the
 * mover's Player by one ball, and hands balls sown past the store to the other Player. It then
 * draws the pits, stores and scores, and the end-of-game prompt when there is a winner.
 */
package source;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;
import java.util.Random;

public class MainGameplay {
	private SpriteBatch batch;
	private DInputListener1 input = new DInputListener1();
	private a_resolution res = new a_resolution();
	private BDetects buttons = new BDetects();
	private TextField1 text = new TextField1();
	/**
	 * Index 0 is the board image, index 1 the ball sprite.
	 */
	private Texture texture[] = new Texture[2];
	private Player player1 = new Player();
	private Player player2 = new Player();
	private menu mainmenu = new menu();
	/**
	 * Indexes 0 to 3 hold bonus, click, oops and splash, matching the numbers passed to playsound
	 * in loop.
	 */
	private Sound sound[] = new Sound[4];

	/**
	 * Set from the moment a pit is chosen until the mover's play call reports the move done; while
	 * set, the computer picks no new pit.
	 */
	private boolean player_busy;
	/**
	 * Whose turn it is: false for player1, the touch player drawn along the bottom, true for
	 * player2, the computer drawn along the top.
	 */
	private boolean computerplay;
	/**
	 * Pause in hundredths of a second after each ball step, so 20 gives 200 ms per sown ball.
	 */
	private final int delays;
	/**
	 * Pit picked this frame, 1 to 6, or 0 for none; reset to 0 at the end of every game frame.
	 */
	private int choice;
	/**
	 * 0 while playing, 1 when the computer's pits are all empty, 2 when player1's are; any nonzero
	 * value shows the end prompt, whose text comes from ball totals instead.
	 */
	private int winner;
	public int VWidth,VHeight;
	public int centerX,centerY;
	/**
	 * touched stays true after a tap is used, until singletouch sees no single touch, so one press
	 * acts only once.
	 */
	private boolean iscreated,touched;
	/**
	 * True while the option menu replaces the board.
	 */
	private boolean enb_menu;


	public MainGameplay(){
		// initialize all global class objects
		player_busy=false;
		computerplay=false;
		delays=20;
		choice=0;
		winner=0;
		// Virtual screen size that the menu, res, buttons and text scale from.
		VWidth=480;VHeight=320;
		centerX=240;centerY=160;
		iscreated=false;
		touched=false;
		enb_menu=true;
	}
	public boolean init(){
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// initialize the resolution as desired
		mainmenu.init(VWidth,VHeight);
		res.init(VWidth,VHeight);

		// initialize the button grid
		buttons.init((short)6,VWidth,VHeight);

		Gdx.gl.glClearColor(0.2f,1,0.7f,1);
		// Replaces the virtual 240,160 centre with the real screen centre.
		centerX=Gdx.graphics.getWidth()/2; centerY=Gdx.graphics.getHeight()/2;
		input.start();

		texture[0]=new Texture("data/board.jpg");
		texture[1]=new Texture("data/ball.png");
		batch=new SpriteBatch();
		// define the touch buttons
		buttons.createbutton((short)0, 65, 60, 15, 35);
		buttons.createbutton((short)1, 100,60,15,35);
		buttons.createbutton((short)2,140,60,15,35);
		buttons.createbutton((short)3,180,60,15,35);
		buttons.createbutton((short)4,220,60,15,35);
		buttons.createbutton((short)5,256,60,15,35);


		//  text object creation
		text.create(VWidth,VHeight);

		// generate the sounds
		sound[0]=Gdx.audio.newSound(Gdx.files.internal("data/sounds/bonus.wav"));
		sound[1]=Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.wav"));
		sound[2]=Gdx.audio.newSound(Gdx.files.internal("data/sounds/oops.wav"));
		sound[3]=Gdx.audio.newSound(Gdx.files.internal("data/sounds/splash.wav"));


		iscreated=true;

		return iscreated;
	}

	/**
	 * Needs init to have run first, since it uses batch, the textures and the sounds.
	 */
	public void loop(){
		// Called first so that touched is cleared once the finger has lifted, letting the next
		// press count as a fresh tap.
		singletouch();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT|GL20.GL_DEPTH_BUFFER_BIT);
		// Each flag plays at most once per frame, and both players' copies are cleared together;
		// with sound off, the flags stay set.
		if (mainmenu.issound){

			if (mainmenu.click) { playsound(1); mainmenu.click=false; }
			if ((player2.bonus)|(player1.bonus)) { playsound(0); player1.bonus=false;player2.bonus=false; }
			if ((player2.oops)|(player1.oops)) { playsound(2); player1.oops=false;player2.oops=false; }
			if ((player2.splash)|(player1.splash)) { playsound(3); player1.splash=false;player2.splash=false; }
		}


		if (!enb_menu) {

			batch.begin();
			batch.draw(texture[0], 0, 0, res.w(VWidth), res.h(VHeight));
			batch.end();
		

			int tempsock;
			int nballs;
			// Only a fresh single-finger tap in the human's turn can start a move, and a held finger
			// is ignored until released.
			if (!touched & singletouch() & !computerplay) {
				for (short i = 0; i < 6; i++)
					if (buttons.btouch(i, input.touchX[0], flips(input.touchY[0]))) {
						// socketof reverses this mapping again, so button i selects socket i. For
						// example, button 0 gives choice 6, which is socket 0.
						choice = (6 - i);
						player_busy = true;
					}
			}

			if (!player_busy) {
				if (computerplay) {
					// Busy-waits 600 ms before the computer picks.
					pause(60);
		  	  	player_busy=true;
		  	  	Random rand=new Random();
		  	  	// nextInt(6) yields 0..5, and 0 is remapped to 6 so choice stays in the 1..6 range
		  	  	// that socketof accepts.
		  	  	choice=rand.nextInt(6);
		  	  	if (choice==0) choice=6;
		  	  	// pick random sockets until a non-empty one is found or all are empty
		  	  	while (player2.numballs[player2.socketof(choice)]==0) {
		  	  		choice=rand.nextInt(6);
		  	  		if(choice==0) choice=6;
		  	  		// Reached only after a re-pick; when all six computer pits are empty, winner
		  	  		// becomes 1 and the search stops.
		  	  		if ((player2.numballs[0]==0)&(player2.numballs[1]==0)&
		  	  		   (player2.numballs[2]==0)&(player2.numballs[3]==0)&
		  	  		   (player2.numballs[4]==0)&(player2.numballs[5]==0)) {
		  	  			winner=1;
		  	  			break;
		  	  		}
		  	  	}
		  	  }
			}
			// When player1 has no balls left in any pit, winner becomes 2.
			if (player1.numballs[0]==0&player1.numballs[1]==0&player1.numballs[2]==0&player1.numballs[3]==0&player1.numballs[4]==0&player1.numballs[5]==0)
					winner=2;
			// Slows every frame of a running move, so sowing shows one ball at a time.
			if (player_busy) pause(delays);
			// Each frame, at most one ball from each side's othersocks count lands in the other
			// side's pits, and the count drops by one. Example: player1 sows 2 balls past its
			// store; over two frames they land in player2 pits 0 and 1, othersocks reaches 0, and
			// player1's play can finish.
			player2.receive(player1.othersocks);
		 	player1.delivered();
		 	player1.receive(player2.othersocks);
		 	player2.delivered();

			if (!computerplay) {
				// play starts a move when choice is 1 to 6 and no move is running, then advances
				// it one ball per frame; it returns true only on the frame the move ends.
				if (player1.play(choice, player2.numballs)) {
					// An extra turn leaves computerplay unchanged.
					if (!player1.retry) computerplay = true;
					// grab is -1 when there is no capture, and bgrabber ignores that. Otherwise
					// the opposite socket is emptied into the mover's store.
					nballs = player2.bgrabber(player1.grab);
					player1.numballs[6] += nballs;
					player1.score = player1.numballs[6];
					player_busy = false;
				}
			} else {
				// Mirrors the human branch with the roles of player1 and player2 swapped.
				if (player2.play(choice, player1.numballs)) {
					if (!player2.retry) computerplay = false;
					nballs = player1.bgrabber(player2.grab);
					player2.numballs[6] += nballs;
					player2.score = player2.numballs[6];
					player_busy = false;
				}

		}
		// With choice back at 0, later play calls only continue the move already running.
		choice = 0;
		// Marks the touch as used until singletouch sees it released.
		if (singletouch()) touched = true;

		// draw human balls
				int ball_col, ball_row;
				int sockx, socky;
				batch.begin();
				// tempsock and nballs are reused here only as loop counters.
				for (tempsock = 0; tempsock < 7; tempsock++) {
					ball_row = 0;
					ball_col = 0;
					for (nballs = 0; nballs < player1.numballs[tempsock]; nballs++) {
						sockx = 0;
						socky = 30;
						// x positions of player1's pits 0 to 5 and of its store at 6, left to
						// right along the bottom.
						if (tempsock == 0) sockx = 77;
						if (tempsock == 1) sockx = 134;
						if (tempsock == 2) sockx = 194;
						if (tempsock == 3) sockx = 250;
						if (tempsock == 4) sockx = 310;
						if (tempsock == 5) sockx = 368;
						if (tempsock == 6) sockx = 424;

						// A big ball stands for ten balls, since nballs += 9 plus the loop step
						// skips ten. Example: 23 balls draw two big balls and then three small
						// ones.
						if (player1.numballs[tempsock] - nballs > 9) {

							batch.draw(texture[1], res.w(sockx + ball_col * 20), res.h(socky + ball_row * 16), res.w(30), res.h(30));
							nballs += 9;
						} else
							batch.draw(texture[1], res.w(sockx + ball_col * 20), res.h(socky + ball_row * 16), res.w(20), res.h(20));
						// Balls stack six to a column going up and then move 20 units right; from
						// the third column on, they keep stacking in that column.
						ball_row++;
						if (ball_row >= 6) {
							ball_col++;
							ball_row = 0;
						}
						if (ball_col > 2) ball_col = 2;
					}
				}
		batch.end();
		// draw artificial intel balls
			int psocks;
			batch.begin();
			for (psocks = 0; psocks < 7; psocks++) {
				ball_row = 0;
				ball_col = 0;
				for (nballs = 0; nballs < player2.numballs[psocks]; nballs++) {
					sockx = 0;
					// player2's row is mirrored along the top: pit 0 on the right, store 6 at the
					// far left, and stacks grow downward.
					socky=256;
					if (psocks == 6) sockx = 18;
					if (psocks == 5) sockx = 77;
					if (psocks == 4) sockx = 134;
					if (psocks == 3) sockx = 194;
					if (psocks == 2) sockx = 250;
					if (psocks == 1) sockx = 310;
					if (psocks == 0) sockx = 368;

					if (player2.numballs[psocks] - nballs > 9) {
						batch.draw(texture[1],res.w(sockx + ball_col * 20) , res.h(248-ball_row * 16), res.w(30), res.h(30));
						nballs += 9;

					} else
						batch.draw(texture[1], res.w(sockx + ball_col * 20), res.h(socky -ball_row * 16), res.w(20), res.h(20));
					ball_row++;
					if (ball_row >= 6) {
						ball_col++;
						ball_row = 0;
					}
					if (ball_col > 2) ball_col = 2;
				}
			}
		batch.end();

		// draw the score numbers
			text.fcolor(0.8f,0.8f,0.7f,1);
			text.fscale(0.6f);
			// Each score is drawn beside its own store: player2's on the left, player1's on the
			// right.
			text.draw( 24, 164, String.valueOf(player2.score));
			text.draw( 428, 164, String.valueOf(player1.score));
			text.fcolor(0.2f,0.6f,0.2f,1);
			text.fscale(1);
		// check for winner case
			if (winner>0) {
				// Compares total balls per side, pits plus store: a higher player1 total shows
				// mreload(1), and anything else, ties included, shows mreload(2).
				if ((player2.numballs[0] + player2.numballs[1] + player2.numballs[2] + player2.numballs[3] + player2.numballs[4] + player2.numballs[5] + player2.numballs[6]) < (player1.numballs[0] + player1.numballs[1] + player1.numballs[2] + player1.numballs[3] + player1.numballs[4] + player1.numballs[5] + player1.numballs[6])) {
					// mreload tests the current pointer position whether or not the tap is fresh.
					if (mainmenu.mreload(1, input.touchX[0], flips(input.touchY[0]))) gm_restart();
				}else {
					if (mainmenu.mreload(2, input.touchX[0], flips(input.touchY[0])))
						gm_restart();

				}
			}

	} else opt_menu();
}

	/**
	 * Touch y counts down from the top of the screen, while the hit areas count y upward, so it is
	 * flipped.
	 */
	private	 int flips(int y){  return Gdx.graphics.getHeight()-y; }


// touch input detection
		private boolean singletouch(){
		// True while pointer 0 is down and pointers 1 to 3 are up; any other state also clears
		// touched, which re-arms the next tap.
		boolean single;
	single=input.touch[0] &  (!input.touch[1])  &  (!input.touch[2]);
	single =single  &  (!input.touch[3]);
 	if(single) return true;
	touched=false;
	return false;
	}



		/**
		 * Runs the option menu for one frame; START hides the menu and clears touched.
		 */
		private void opt_menu(){
		// tap is true only on a fresh tap, so the menu reacts once per press.
		boolean tap=false;
	  if (!touched & singletouch()) {tap=true;if (enb_menu)if(tap) touched=true;}
		if (mainmenu.loops( tap,input.touchX[0], flips(input.touchY[0]) ) )
		{enb_menu=false; touched=false;}
		}

		/**
		 * New Player objects put four balls back in every pit and empty both stores; the menu
		 * shows again before the next game.
		 */
		private void gm_restart(){
			player_busy=false;
			computerplay=false;
			winner=0;
			enb_menu=true;
			player1=new Player();
			player2=new Player();
		}



//- delaying time function
		private static void pause(int hundredths){
		// Busy-waits on the calling thread for hundredths*10 ms, so no frame is drawn meanwhile.
		Date start = new Date();
		Date end = new Date();
		while(end.getTime() - start.getTime() < hundredths * 10){
	  		end = new Date();
		}
	}


	// sound play

	private void playsound(int num){
		// issound is checked again here, so with sound off a call does nothing.
		if (mainmenu.issound) sound[num].play();

	}




}
