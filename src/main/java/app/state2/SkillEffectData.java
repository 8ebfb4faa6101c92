/*
 * Loads and plays a layered sprite effect named by the numeric code in enabled. The constructor
 * stores that code, a time limit and a pause length, then calls load. load copies an
 * already-parsed BlockTable from EffectCache.table, or reads and parses a resource, or asks
 * EffectCache to fetch the data. update steps through the payload sequence to choose currentIndex,
 * a group of frames. paintBottomEff draws that group's first frame list and paintTopEff its
 * second; both draw nothing until the data is ready.
 */
package app.state2;

import java.util.Vector;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffectData
{
  /**
   * Frame groups in file order; values in payload index into this vector.
   */
  public Vector _sE_groups = new Vector();
  /**
   * Source rectangles in the sprite image; each frame picks one through its tag.
   */
  public Entry entries[];
  /**
   * parse fills only slots 0, 1 and 3; slot 2 stays null.
   */
  public byte blobs[][] = new byte[4][];
  public byte payload[];
  private byte currentIndex;
  /**
   * Current step in payload; it starts at 0, so the first update moves to step 1.
   */
  private byte retryCount;
  /**
   * While false, every isActive call runs load again.
   */
  private boolean ready;
  /**
   * Effect code, used as the cache key, the resource name and the sprite lookup key.
   */
  public short enabled = 0;
  /**
   * Play mode set by the coded constructor to 1, 2 or 3; the no-argument constructor leaves it at
   * 0.
   */
  private byte animType = 0;
  public byte header[] = new byte[4];
  /**
   * Mode 2 compares this with System.currentTimeMillis() as an absolute time.
   */
  public long timeout;
  private long deadline;
  /**
   * Pause in milliseconds after each pass in modes 2 and 3; zero or less means no pause.
   */
  public int offset;
  public boolean stopped;
  private boolean hidden;
  public int baseWidth;
  public int bestIndex;

  public SkillEffectData(){
  }

  // Takes the data from the shared table if it is there, else reads /effdata/<id> or asks for it.
  private void load(){
	     try{
	    	 // The key is the code written as a decimal string.
	    	 BlockTable r= (BlockTable)EffectCache.table.get(""+enabled);
	    	 if(r == null){
	    		  DataInputStream is = Resources.openData("/effdata/"+enabled);

	    		  if(is != null){
	    			  int len = (short)is.available();

	    			  byte[] buffer = new byte[len];

	    			   try{
	    				   is.read(buffer,0,buffer.length);
	    			   }finally{
	    				   is.close();
	    			   }

	    			   // parse sets ready only once it reaches the blob sections, so a failed
	    			   // parse leaves ready false and the next isActive tries again.
	    			   parse(buffer);

	    		  }else{
	    		  EffectCache.request(enabled);
	    		  }

	    	 }else{
	    		 System.currentTimeMillis();

	    		 if(r == null) return;

	   	 	if(!r.ready) return;

	    	 // Only references are assigned, so this object shares the cached table's arrays and
	    	 // vector.
	    	 _sE_groups = r.groups;

	    	 entries = r.entries;

	    	 baseWidth = r.baseWidth;

	         bestIndex = r.bestIndex;

	    	 payload = r.payload;

	         header = r.header;

	    	 blobs = r.blobs;

	         ready = r.ready;
	    	 }

	     }catch(Exception exception){
	    	exception.printStackTrace();
	    	EffectCache.request(enabled);
	     }
  }
  /**
   * Layout: entries of five bytes each, with the first byte skipped; a short group count, then
   * groups each made of a byte frame count and frames; the payload; one skipped byte; three
   * byte-counted blobs; three header bytes. Any exception is swallowed.
   */
  public final void parse(byte buffer[]){
	  if(buffer == null)
		  return;

      	  DataInputStream dis = null;

      	  try{
      		  _sE_groups.removeAllElements();
      		  entries = null;
      		  dis = new DataInputStream(new ByteArrayInputStream(buffer));
      	  	  short entryCount =dis.readByte();
      	  	  entries = new Entry[entryCount];
      		  for(int i=0; i<entryCount;++i){
      			   dis.readUnsignedByte();
      			   entries[i] = new Entry(dis.readUnsignedByte(),
   					                   dis.readUnsignedByte(),
   					                   dis.readUnsignedByte(),
   					                   dis.readUnsignedByte());
      			    }

      		  // Largest Resources.extent of any frame's y value; it ends up in bestIndex.
      		  int maxFrame = 0;
      		  short count = (short)dis.readShort();
      		  for(int i=0;i<count;++i){

      			  Vector writh_left  = new Vector();
      			  Vector writh_right = new Vector();

      			  byte frameCount = dis.readByte();
      			  for(int f=0;f<frameCount;++f){
      				  Frame frame = new Frame(
      				                dis.readShort(),
      						        dis.readShort(),
      							    dis.readByte());

      				  frame.ready = dis.readByte();
      				  frame.animType = dis.readByte();
      				// Selector 0 puts the frame in the list drawn by paintBottomEff; any other
      				// value puts it in the list drawn by paintTopEff.
      				if(frame.animType == 0){
      					writh_left.addElement(frame);
      				  }else
      					writh_right.addElement(frame);

      				if(maxFrame < Resources.extent(frame.y)){
      					maxFrame = Resources.extent(frame.y);
      				}
      			  }

      			  Group group = new Group(writh_left,writh_right);
      			_sE_groups.addElement(group);

      		  }

      		// With zero entries this throws; the final catch swallows it and ready stays false.
      		baseWidth = entries[0].width;

      		bestIndex = (short)maxFrame;

      		short animadd_Count = (short)dis.readUnsignedByte();
      		payload = new byte[animadd_Count];
      		for(int i=0;i< animadd_Count;++i){
      			// Each step is stored as a short, but only its low byte is kept.
      			payload[i]=(byte)(int)dis.readShort();
      		}

      		   dis.readByte();
      		   byte vpu_Count = dis.readByte();
      		   blobs[0]= new byte[vpu_Count];
      		   for(int i=0;i< vpu_Count;++i){
      		 blobs[0][i]=dis.readByte();
      		   }

             byte cierra_Count = dis.readByte();
      		 blobs[1]= new byte[cierra_Count];
      		   for(int i=0;i< cierra_Count;++i){
      		 blobs[1][i]=dis.readByte();
      		   }

      		 byte disable_Count = dis.readByte();
      		 blobs[3]= new byte[disable_Count];
  	       for(int i=0;i< disable_Count;++i){
  	        blobs[3][i]=dis.readByte();
  	             }

      		// ready is set before the header is read, so a buffer that ends inside the header
      		// still counts as loaded.
      		ready =true;

      		 try{
        	      // Fallbacks: blob length minus 7, so a 10-byte blob gives 3; each survives only
        	      // if the stream ends before the matching read below.
        	      header[0] = (byte) (blobs[0].length - 7);
        	      header[1] = (byte) (blobs[1].length - 7);
        	      header[2] = (byte) (blobs[3].length - 7);
        	      header[3] = (byte) (blobs[3].length - 7);

            	  }catch(Exception ex){
            	  }
             header[0] = dis.readByte();
             header[1] = dis.readByte();
             header[2] = dis.readByte();
             header[3] = header[2];

      	 }catch(Exception e){
      	 }finally{

      		 try{
      		     dis.close();

      		    }catch(Exception e1){
      		  }
      	 }
  }

  /**
   * The duration picks the mode: -1 gives mode 3, 0 gives mode 1, and any other value gives mode
   * 2.
   */
  public SkillEffectData(short m_Code,long m_Duration,int m_X){

	  this.enabled = m_Code;
	  this.timeout = m_Duration;
	  this.offset = m_X;

	  this.load();

	  if (m_Duration == -1L)
	      this.animType = 3;
	    else {
	      if (m_Duration == 0L)
	        this.animType = 1;
	      else
	        this.animType = 2;
	    }

  }

  // Loads the data on first use; true once it is ready.
  private boolean isActive()
  {
    if (this.ready) {
      return true;
    }
    load();
    return false;
  }

/**
 * Draws each frame of the current group's first list, offset from (x, y).
 */
public final void paintBottomEff  (Painter g,int x,int y){

	  try{
		  if(!isActive()){
			  return ;
		  }

		  if(hidden){
			  return;
		  }
		  // An out-of-range payload value leaves currentIndex past the groups, and nothing is
		  // drawn.
		  if(this.currentIndex>= this._sE_groups.size()){
			  return;
		  }
		  Vector frames = ((Group)this._sE_groups.elementAt(currentIndex)).left;

		  for(int f=0; f<frames.size(); ++f){
			  Frame frame = (Frame)frames.elementAt(f);
			  Entry entry = entries[frame.tag];
		      Sprite art;
		      if((art = EffectCache.getSprite(enabled))!= null
		    		  && art.image != null){

		    		  int XPLUS = frame.offset;
		    		 int w =entry.width;
		    		 int h= entry.height;
		    		 int x_src = entry.x;
		    		 int y_src = entry.y;
		    		 // Clamps the source rectangle to the image: with width 64, x 50 and w 30, w
		    		 // becomes 14; an x beyond the width resets to 0.
		    		 if(x_src > art.image.getWidth()){
		    			 x_src=0;
		    		 }

		    		 if(y_src > art.image.getHeight()){
		    			 y_src=0;
		    		 }

		    		 if(x_src + w > art.image.getWidth()){
		    			 w=art.image.getWidth()-x_src;
		    		 }

		    		 if(y_src +h >art.image.getHeight()){
		    			 h = art.image.getHeight()-y_src;
		    		 }

		    		 // A frame whose flag is 1 passes 2 as the transform, otherwise 0; the frame's
		    		 // offset and y shift the destination.
		    		 g.drawImage(art.image,
		    				       x_src,
		    				       y_src,
		    				       w,h,(frame.ready==1)?2:0,
		    				        x+XPLUS,
		    				        y+frame.y,0);
		      }
	      }

	  }catch(Exception e){
		  e.printStackTrace();
		  System.err.println("Err DataSkillEff  paintBottomEff:"+enabled);
	  }

  }

/**
 * Same as paintBottomEff, but draws the group's second list.
 */
public final void paintTopEff(Painter g,int x,int y){

	  try{
		  if(!isActive()){
			  return ;
		  }

		  if(hidden){
			  return;
		  }
		  if(this.currentIndex>= this._sE_groups.size()){
			  return;
		  }
		  Vector frames = ((Group)this._sE_groups.elementAt(currentIndex)).right;

		  for(int f=0; f<frames.size(); ++f){
			  Frame frame = (Frame)frames.elementAt(f);
			  Entry entry = entries[frame.tag];
		      Sprite art;
		      if((art = EffectCache.getSprite(enabled))!= null
		    		  && art.image != null){

		    		  int XPLUS = frame.offset;
		    		  int w =entry.width;
		    		  int h= entry.height;
		    		  int x_src = entry.x;
		    		  int y_src = entry.y;
		    		  if(x_src > art.image.getWidth()){
		    			  x_src=0;
		    		  }

		    		  if(y_src > art.image.getHeight()){
		    			  y_src=0;
		    		  }

		    		  if(x_src + w>art.image.getWidth()){
		    			  w=art.image.getWidth()-x_src;
		    		  }

		    		  if(y_src +h >art.image.getHeight()){
		    			  h = art.image.getHeight()-y_src;
		    		  }

		    		  g.drawImage(art.image,
		    				  x_src,
		    				  y_src,
		    				  w,h,(frame.ready==1)?2:0,
		    				  x+XPLUS,
		    				  y+frame.y,0);
		      }
	      }

	  }catch(Exception e){
		  e.printStackTrace();
		  System.err.println("Err DataSkillEff  paintBottomEff:"+enabled);
	  }

  }

  /**
   * Hiding happens only with a positive offset and lasts until now plus offset; otherwise the
   * effect stays visible, so modes 2 and 3 restart at once.
   */
  private void setHidden(boolean isHidden)
  {
    if (this.offset > 0)
    {
      this.hidden = isHidden;
      if (this.hidden) {
        this.deadline = (System.currentTimeMillis() + this.offset);
      }
    }
    else {
      this.hidden = false;
    }
  }

  /**
   * Advances one step per call and updates currentIndex; hidden effects only check whether their
   * pause has ended.
   */
  public final void update()
  {
	  if(this._sE_groups.size()>0){
		  try{
    if (!this.hidden) {
      switch (this.animType)
      {
      // retryCount wraps to index 0 once it reaches payload.length.
      case 0:
        this.retryCount = (byte)(this.retryCount + 1);
        if (this.retryCount >= this.payload.length) {
          this.stopped = true;
          this.retryCount = 0;
        }
        this.currentIndex = this.payload[this.retryCount];
        break;
      // Behaves like case 0: stopped is set on every wrap and playback goes on, so a 3-step
      // payload gives steps 1, 2, 0, 1.
      case 1:
        this.retryCount = (byte)(this.retryCount + 1);
        if (this.retryCount >= this.payload.length) {
          this.retryCount = 0;
          this.stopped = true;
        }
        this.currentIndex = this.payload[this.retryCount];
        break;

      case 2:
        this.retryCount = (byte)(this.retryCount + 1);
        // In timed mode the timeout is only checked on the last step, so stopping
        // happens at most once per pass through the sequence.
        if (this.retryCount == (byte)(this.payload.length - 1)) {
          // Even when stopped is set here, the sequence still wraps and hides as usual.
          if (this.timeout - System.currentTimeMillis() < 0L) {
            this.stopped = true;

          }
        }
        if (this.retryCount >= this.payload.length) {
          this.retryCount =(byte)( 0);
          setHidden(true);

        }
        this.currentIndex = this.payload[this.retryCount];
        break;

       // Loops without end, pausing after each pass; stopped is never set here.
       case 3:

      	this.retryCount = (byte)(this.retryCount + 1);
        if (this.retryCount >= this.payload.length) {
          this.retryCount = (byte)(0);
          setHidden(true);

        }
        this.currentIndex = this.payload[this.retryCount];

      	 break;
      }
    }
    else if (this.deadline - System.currentTimeMillis() < 0L)
    {
    	setHidden(false);
    }
		  }catch(Exception e){
			            }
	   }
  }
}
