/*
 * Loads a skill effect's animation by id, either sharing the arrays of a loaded SkillCache entry
 * or parsing a binary resource, then draws and advances it. parse turns the bytes into source
 * rectangles (modules), frames whose parts are split into a bottom and a top layer, and a play
 * order of frame indices. paintBottom and paintTop draw the current frame's parts from the sprite
 * SkillCache returns for the id. tick walks frameOrder to pick that frame, and the play mode the
 * constructor derives from endTime decides whether a wrap pauses the effect, sets finished, or
 * does both. Painting retries loading until data is present, and tick does nothing until frames
 * exist.
 */
package app.throttle;

import java.util.Vector;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.net.Resources;

public final class SkillEffect
{
  /**
   * One EffectFrame per parsed frame, each holding its parts split by layer.
   */
  public Vector frames = new Vector();
  public Segment[] modules;
  /**
   * parse fills slots 0, 1 and 3 only, so slot 2 stays null.
   */
  public byte[][] sequences;
  /**
   * Frame indices in play order, and tick copies the entry at step into frameIndex.
   */
  public byte[] frameOrder;
  private byte frameIndex;
  private byte step;
  private boolean loaded;
  public short id;
  private byte playMode;
  /**
   * Four bytes, last set by parse or shared from a cached entry.
   */
  public byte[] params;
  public long endTime;
  /**
   * Moment after which a paused effect resumes, set by setPaused.
   */
  private long resumeTime;
  public int pauseDelay;
  /**
   * tick sets this but never clears it, so callers see it stay true once the effect is done.
   */
  public boolean finished;
  private boolean paused;
  public int width;
  public int height;
  
  public SkillEffect()
  {
    new Vector();
    sequences = new byte[4][];
    new Vector();
    id = 0;
    playMode = 0;
    params = new byte[4];
    new Vector();
  }
  
  /**
   * The cache is keyed by the id as a string. On a miss the resource is read and parsed, and if
   * there is no resource the id goes to SkillCache.request. A cached entry that is not yet loaded
   * is left alone, so a later ensureLoaded call tries again.
   */
  private void load()
  {
    try
    {
      BlockTable cached;
      if ((cached = (BlockTable)SkillCache.entries.get("" + id)) == null)
      {
        DataInputStream stream;
        if ((stream = Resources.openStream("/effdata/" + id)) != null)
        {
          byte[] data = new byte[(short)stream.available()];
          try
          {
            stream.read(data, 0, data.length);
          }
          finally
          {
            stream.close();
          }
          parse(data);
          return;
        }
        SkillCache.request(id);
        return;
      }
      System.currentTimeMillis();
      if ((cached == null) || (!cached.loaded)) {
        return;
      }
      // These assignments share the cached objects rather than copying them, so this effect and
      // the cache entry hold the same arrays and vector.
      frames = cached.frames;
      modules = cached.modules;
      width = cached.width;
      height = cached.height;
      frameOrder = cached.frameOrder;
      params = cached.params;
      sequences = cached.sequences;
      loaded = cached.loaded;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      SkillCache.request(id);
    }
  }
  
  /**
   * The format is read in this order: module count and modules, frame count and frames, the play
   * order, one skipped byte, three length-prefixed sequences, then params. Any read failure is
   * swallowed, and whatever was assigned before it stays. Empty data fails at the first byte,
   * which leaves frames cleared, modules null and loaded unset.
   */
  public final void parse(byte[] data)
  {
    if (data == null) {
      return;
    }
    DataInputStream stream = null;
    try
    {
      frames.removeAllElements();
      modules = null;
      
      stream = new DataInputStream(new ByteArrayInputStream(data));
      short moduleCount = (short)stream.readByte();
      modules = new Segment[moduleCount];
      for (int i = 0; i < moduleCount; i++)
      {
        // leading byte of each module entry is skipped
        stream.readUnsignedByte();
        modules[i] = new Segment(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
      }
      int maxOffset = 0;
      short frameCount = stream.readShort();
      for (int n = 0; n < frameCount; n++)
      {
        // A part with layer 0 goes to the bottom list and any other layer goes to the top list, so
        // paintBottom and paintTop each draw one of them.
        byte partCount = stream.readByte();
        Vector bottomParts = new Vector();
        Vector topParts = new Vector();
        for (int j = 0; j < partCount; j++)
        {
          FramePart part;
          (part = new FramePart(stream.readShort(), stream.readShort(), stream.readByte())).flip = stream.readByte();
          part.layer = stream.readByte();
          if (part.layer == 0) {
            bottomParts.addElement(part);
          } else {
            topParts.addElement(part);
          }
          if (maxOffset < Resources.abs(part.y)) {
            maxOffset = Resources.abs(part.y);
          }
        }
        frames.addElement(new EffectFrame(bottomParts, topParts));
      }
      // height becomes the largest absolute part y. For parts at y = -12 and 5 it is 12.
      width = modules[0].width;
      height = (short)maxOffset;
      
      short orderLength = (short)stream.readUnsignedByte();
      frameOrder = new byte[orderLength];
      for (int i = 0; i < orderLength; i++) {
        frameOrder[i] = ((byte)stream.readShort());
      }
      stream.readByte();
      
      byte length0 = stream.readByte();
      sequences[0] = new byte[length0];
      for (int i = 0; i < length0; i++) {
        sequences[0][i] = stream.readByte();
      }
      byte length1 = stream.readByte();
      sequences[1] = new byte[length1];
      for (int i = 0; i < length1; i++) {
        sequences[1][i] = stream.readByte();
      }
      byte length3 = stream.readByte();
      sequences[3] = new byte[length3];
      for (int i = 0; i < length3; i++) {
        sequences[3][i] = stream.readByte();
      }
      // loaded is set before params are read, so a stream that ends inside the params still counts
      // as loaded.
      loaded = true;
      try
      {
        // These length-derived values stay only if the reads below fail, because a successful read
        // replaces them.
        params[0] = ((byte)(sequences[0].length - 7));
        params[1] = ((byte)(sequences[1].length - 7));
        params[2] = ((byte)(sequences[3].length - 7));
        params[3] = ((byte)(sequences[3].length - 7));
      }
      catch (Exception e) {}
      params[0] = stream.readByte();
      params[1] = stream.readByte();
      params[2] = stream.readByte();
      params[3] = params[2];
    }
    catch (Exception e) {}finally
    {
      try
      {
        stream.close();
      }
      catch (Exception e) {}
    }
  }
  
  /**
   * The effect loads its data right away, so it can be ready before its first paint.
   */
  public SkillEffect(short id, long endTime, int pauseDelay)
  {
    new Vector();
    sequences = new byte[4][];
    new Vector();
    this.id = 0;
    playMode = 0;
    params = new byte[4];
    new Vector();
    
    this.id = id;
    this.endTime = endTime;
    this.pauseDelay = pauseDelay;
    load();
    // -1 and 0 pick fixed modes, any other value plays until endTime
    if (endTime == -1L) {
      playMode = 3;
    } else if (endTime == 0L) {
      playMode = 1;
    } else {
      playMode = 2;
    }
  }
  
  /**
   * This returns true only if the data was already loaded. A call that triggers load returns false
   * even if the load works, so drawing starts on the next paint.
   */
  private boolean ensureLoaded()
  {
    if (loaded) {
      return true;
    }
    load();
    return false;
  }
  
  public final void paintBottom(Graphics g, int x, int y) {
    try {
      if (!ensureLoaded()) {
        return;
      }
      if (paused) {
        return;
      }
      if (frameIndex >= frames.size()) {
        return;
      }
      Vector parts = ((EffectFrame)frames.elementAt(frameIndex)).bottomParts;
      for (int i = 0; i < parts.size(); i++)
      {
        FramePart part = (FramePart)parts.elementAt(i);
        // The module gives the source rectangle inside the sprite image, and the part gives the
        // offset from (x, y).
        Segment module = modules[part.moduleIndex];
        Sprite sprite;
        if (((sprite = SkillCache.getSprite(id)) != null) && (sprite.image != null))
        {
          short offsetX = part.x;
          int w = module.width;
          int h = module.height;
          short srcX = module.x;
          short srcY = module.y;
          // The source is clamped to the image. With an image 100 wide, a module at x 90 with
          // width 20 draws 10 columns, and a module at x 120 restarts at column 0.
          if (srcX > sprite.image.getWidth()) srcX = 0;
          if (srcY > sprite.image.getHeight()) { srcY = 0;
          }
          if (srcX + w > sprite.image.getWidth()) w = sprite.image.getWidth() - srcX;
          if (srcY + h > sprite.image.getHeight()) { h = sprite.image.getHeight() - srcY;
          }
          // A flip value of 1 passes 2 as the transform and anything else passes 0.
          g.drawImage(sprite.image, srcX, srcY, w, h, part.flip == 1 ? 2 : 0, x + offsetX, y + part.y, 0);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println("Err DataSkillEff  paintBottomEff:" + id);
    }
  }
  
  public final void paintTop(Graphics g, int x, int y) {
    try {
      if (!ensureLoaded()) {
        return;
      }
      if (paused) {
        return;
      }
      if (frameIndex >= frames.size()) {
        return;
      }
      // Same drawing as paintBottom, but over the top-layer parts, so callers draw it after
      // whatever should sit beneath.
      Vector parts = ((EffectFrame)frames.elementAt(frameIndex)).topParts;
      for (int i = 0; i < parts.size(); i++)
      {
        FramePart part = (FramePart)parts.elementAt(i);
        Segment module = modules[part.moduleIndex];
        Sprite sprite;
        if (((sprite = SkillCache.getSprite(id)) != null) && (sprite.image != null))
        {
          short offsetX = part.x;
          int w = module.width;
          int h = module.height;
          short srcX = module.x;
          short srcY = module.y;
          if (srcX > sprite.image.getWidth()) srcX = 0;
          if (srcY > sprite.image.getHeight()) { srcY = 0;
          }
          if (srcX + w > sprite.image.getWidth()) w = sprite.image.getWidth() - srcX;
          if (srcY + h > sprite.image.getHeight()) { h = sprite.image.getHeight() - srcY;
          }
          g.drawImage(sprite.image, srcX, srcY, w, h, part.flip == 1 ? 2 : 0, x + offsetX, y + part.y, 0);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println("Err DataSkillEff  paintBottomEff:" + id);
    }
  }
  
  /**
   * Pausing needs a positive pauseDelay, and otherwise the effect is never paused.
   */
  private void setPaused(boolean value) {
    if (pauseDelay > 0)
    {
      paused = value;
      if (paused) {
        resumeTime = (System.currentTimeMillis() + pauseDelay);
      }
    } else {
      paused = false;
    }
  }
  
  /**
   * Each unpaused call moves step forward by one and shows frameOrder[step], so frameOrder[0] only
   * shows after a wrap. With a length of 4, step 3 becomes 4 and wraps to 0. Mode 3 pauses on the
   * wrap, while modes 0 and 1 set finished and keep looping. While paused, the call only checks
   * resumeTime and does not advance.
   */
  public final void tick()
  {
    if (frames.size() > 0)
    {
      try
      {
        if (!paused) {
          switch (playMode)
          {
          case 3: 
            step = ((byte)(step + 1));
            if (step >= frameOrder.length)
            {
              setPaused(true);
              step = 0;
            }
            frameIndex = frameOrder[step];
            break;
          case 0: 
            step = ((byte)(step + 1));
            if (step >= frameOrder.length)
            {
              finished = true;
              step = 0;
            }
            frameIndex = frameOrder[step];
            break;
          case 1: 
            step = ((byte)(step + 1));
            if (step >= frameOrder.length)
            {
              step = 0;
              finished = true;
            }
            frameIndex = frameOrder[step];
            break;
          case 2: 
            step = ((byte)(step + 1));
            // Mode 2 only finishes on the last step of a loop after endTime has passed.
            if ((step == (byte)(frameOrder.length - 1)) && (endTime - System.currentTimeMillis() < 0L)) {
              finished = true;
            }
            if (step >= frameOrder.length)
            {
              setPaused(true);
              step = 0;
            }
            frameIndex = frameOrder[step];
          }
        } else {
          // The frame stays unchanged until resumeTime has passed, and unpausing uses up this
          // tick.
          if (resumeTime - System.currentTimeMillis() >= 0L) {
            return;
          }
          setPaused(false);
        }
      }
      catch (Exception e) {}
    }
  }
}
