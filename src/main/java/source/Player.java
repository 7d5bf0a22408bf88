/*
 * Holds one side of the board, six pits at indexes 0 to 5 and a store at 6, and sows a chosen pit
 * one ball per play call, so the caller can animate the move. Balls that pass the store are only
 * counted in othersocks. The caller hands that count to the other Player's receive and calls
 * delivered each frame, and play ends a move only once the count is back to zero. For a capture,
 * play records the opposite pit in grab, and bgrabber on the other Player empties it.
 */
package source;

import com.badlogic.gdx.Gdx;

public class Player {
		public  int numballs[];
		int inhand;
		public int score;
		private boolean sowing,receiving;
	    public boolean retry;
	    public int grab;
 	    public boolean splash,bonus,oops;
		private int target;
		int tempsock;
		int othersocks;
		int nsocket;
		
	public Player(){
		numballs=new int[7];
		numballs[0]=4; numballs[1]=4; numballs[2]=4; numballs[3]=4; numballs[4]=4; numballs[5]=4;
		inhand=0;
		score=0;
		sowing=false;
		receiving=false;
		retry=false;
		grab=-1;
		splash=false;bonus=false;oops=false;
		target=0;
		tempsock=0;
		othersocks=0;
		nsocket=0;
	}
	/**
	 * Maps choice 6 to 1 onto pits 0 to 5, undoing the button mapping; any other value gives 100.
	 */
	public int socketof(int choice){
		int socket=100;
		if (choice==6) socket=0;
		else  if (choice==5) socket=1;
		else  if (choice==4) socket=2;
		else  if (choice==3) socket=3;
		else  if (choice==2) socket=4;
		else  if (choice==1) socket=5;
		return socket;
	}
	
			public boolean play(int choice,int[] otherball){
		boolean done=false;
	    // Runs while a move is in progress or when a pit is chosen; choice 0 with no move running
	    // does nothing.
	    if (!(choice==0 &  (!(sowing)))) {
		  if (!(sowing)) { 
		   nsocket=socketof(choice);
			if (numballs[nsocket]<=0) return done;
			grab=-1;
			retry=false;
			sowing=true;
	    	tempsock=nsocket; othersocks=0;
		    	inhand=numballs[nsocket]; 
   	         }	
		  score=numballs[6];
	       if (inhand>0) {
		    	  Gdx.app.log("","");
		    	splash=true;
		    	// Positions 0 to 5 are own pits, 6 is the store, 7 to 12 are the other side's six
		    	// pits, then back to 0; the other store is never visited.
		    	tempsock++; if (tempsock>12) tempsock=0;
		    	if (tempsock>6) {othersocks++; inhand--;
		    	numballs[nsocket]--;
		    	}
		    	else  { numballs[tempsock]++; inhand--; numballs[nsocket]--; }
	        }else
	    	{ if (othersocks<=0){
	    		if (tempsock==6) {retry=true; bonus=true; }
	    		
	    		// A last ball landing in an empty own socket captures, and grab names the
	    		// opposite socket, 5-tempsock.
	    		if (((tempsock>=0)&(tempsock<6)))
		    	  if (numballs[tempsock]==1) {
		    		 grab=(5-tempsock);
		    		 Gdx.app.log("grab1",""+(5-tempsock));
		    	   	 // Only the sowing ball goes to the store here; the opposite pit is emptied by
		    	   	 // the other Player's bgrabber.
		    	   	 if (otherball[5-tempsock]>0) { numballs[tempsock]=0; numballs[6]++;}
		    	    }
	    		sowing=false;
	    		done=true;
		    	  }
	        }
	    }
	    return done;
	}
		public void delivered(){ if (othersocks>0) othersocks--; }
	
	/**
	 * Adds one ball per call to the next own pit, from 0 up to 5, skipping the store; returns true
	 * once when the count reaches 0 after receiving.
	 */
	public boolean receive(int othersocks1){
		boolean done=false;

		if (!((othersocks1<=0)&(!(receiving)))) {
			if (othersocks1<=0 ) { receiving=false; done=true; }
		  else  { if (!(receiving) ) { receiving=true; target=0; }
				numballs[target]++;
				target++;
				if (target>5 ) target=0;
			}
    	}
		return done;
	}
	

	public int bgrabber(int ngrab){
		int calc=0;
		if (ngrab>=0){ if (numballs[ngrab]>0){ 
			   oops=true;
		calc=numballs[ngrab]; numballs[ngrab]=0;
		}}
		return calc;
	}
	public void okgrab(){ 
				  numballs[tempsock]=0; numballs[6]++;
	}
	}
