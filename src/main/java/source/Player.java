package source;

import com.badlogic.gdx.Gdx;

/**
 * Board for one side: numballs[0..5] are sockets and numballs[6] is the store. Each socket starts
 * with four balls.
 */
public class Player {
		public  int numballs[];
		int num1;
		public int calh;
		private boolean buisy1,buisy2;
	    public boolean retry1;
	    public int grab1;
 	    public boolean touched1,touched2,touched3;
		private int tager1;
		int tempsock;
		int othersocks;
		int nsocket;
		
	public Player(){
		numballs=new int[7];
		numballs[0]=4; numballs[1]=4; numballs[2]=4; numballs[3]=4; numballs[4]=4; numballs[5]=4;
		num1=0;
		calh=0;
		buisy1=false;
		buisy2=false;
		retry1=false;
		grab1=-1;
		touched1=false;touched2=false;touched3=false;
		tager1=0;
		tempsock=0;
		othersocks=0;
		nsocket=0;
	}
	/**
	 * Maps choices 1..6 to sockets 5..0. Any other value yields 100, which is outside numballs, so
	 * callers must pass 1..6.
	 */
	public int conv1(int psocket){
		int socket=100;
		if (psocket==6) socket=0;
		else  if (psocket==5) socket=1;
		else  if (psocket==4) socket=2;
		else  if (psocket==3) socket=3;
		else  if (psocket==2) socket=4;
		else  if (psocket==1) socket=5;
		return socket;
	}
	
			/**
			 * Sows one ball per call and returns true only on the call that finishes the move.
			 */
			public boolean play1(int psocket,int[] otherball){
		boolean retur=false;
	    if (!(psocket==0 &  (!(buisy1)))) {
		  if (!(buisy1)) { 
		   nsocket=conv1(psocket);
			if (numballs[nsocket]<=0) return retur;
			grab1=-1;
			retry1=false;
			buisy1=true;
	    	tempsock=nsocket; othersocks=0;
		    	num1=numballs[nsocket]; 
   	         }	
		  calh=numballs[6];
	       if (num1>0) {
		    	  Gdx.app.log("","");
		    	touched1=true;
		    	// Positions 7..12 are the opponent's six sockets, counted in othersocks for the
		    	// other Player to fill, and the opponent's store is skipped. For example, socket 4
		    	// with five balls puts two in 5 and 6 and sends three.
		    	tempsock++; if (tempsock>12) tempsock=0;
		    	if (tempsock>6) {othersocks++; num1--;
		    	numballs[nsocket]--;
		    	}
		    	else  { numballs[tempsock]++; num1--; numballs[nsocket]--; }
	        }else
	    	{ if (othersocks<=0){
	    		// The move ends only once othersocks has drained. A last ball in the store grants
	    		// another turn.
	    		if (tempsock==6) {retry1=true; touched2=true; }
	    		
	    		// A last ball landing in an empty own socket captures, and grab1 names the
	    		// opposite socket, 5-tempsock.
	    		if (((tempsock>=0)&(tempsock<6)))
		    	  if (numballs[tempsock]==1) {
		    		 grab1=(5-tempsock);
		    		 Gdx.app.log("grab1",""+(5-tempsock));
		    	   	 if (otherball[5-tempsock]>0) { numballs[tempsock]=0; numballs[6]++;}
		    	    }
	    		buisy1=false;
	    		retur=true;
		    	  }
	        }
	    }
	    return retur;
	}
		public void osdgr(){ if (othersocks>0) othersocks--; }
	
	public boolean otherside1(int othersocks1){
		boolean retur=false;

		if (!((othersocks1<=0)&(!(buisy2)))) {
			if (othersocks1<=0 ) { buisy2=false; retur=true; }
		  else  { if (!(buisy2) ) { buisy2=true; tager1=0; }
				numballs[tager1]++;
				tager1++;
				// Wraps before index 6, so the receiver's store never gets passed balls.
				if (tager1>5 ) tager1=0;
			}
    	}
		return retur;
	}
	

	/**
	 * Empties socket ngrab and returns its count. A value of -1 means no capture and returns 0.
	 */
	public int bgrabber(int ngrab){
		int calc=0;
		if (ngrab>=0){ if (numballs[ngrab]>0){ 
			   touched3=true;
		calc=numballs[ngrab]; numballs[ngrab]=0;
		}}
		return calc;
	}
	public void okgrab(){ 
				  numballs[tempsock]=0; numballs[6]++;
	}
	}
