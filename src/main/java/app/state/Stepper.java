/*
 * Animates a short sprite effect at a fixed point. running() advances a frame index held in the
 * public account field, and paint() draws that frame from one of six frame strips, chosen by the
 * type given at construction.
 */
package app.state;

import app.net.GameGraphics;
import app.net.GameImages;

public final class Stepper
{
    private int isTempUser;
    
    private int count;
    
    public int account;
    
    private int label;
    
    private int enabled;
    
    /**
     * x and y are the draw position and type picks the strip; the frame index and call counter
     * start at zero.
     */
    public Stepper(final int x, final int y, final int type) {
        this.account = 0;
        this.enabled = 0;
        this.isTempUser = x;
        this.count = y;
        this.label = type;
    }
    
    // Advances the animation frame; type 0 every call, types 1 to 5 every second call.
    public final void running() {
        if (this.label == 1) {
            // enabled counts calls, so four calls move account from 0 to 2.
            this.enabled++;
            if (this.enabled % 2 == 0) {
                this.account++;
            }
        }
        else if (this.label == 0) {
            ++this.account;
        }
        else if (this.label == 2 || this.label == 3 || this.label == 4 || this.label == 5) {
            this.enabled++;
            if (this.enabled % 2 == 0) {
                ++this.account;
            }
        }
    }
    
    public final void paint(final GameGraphics painter) {
        if (this.label == 0) {
            // Frames sit one above another, so the source y is account times the frame height:
            // frame 2 of this 3-pixel strip starts at y 6.
            painter.drawRegion(GameImages.sparkFrames, 0, this.account * 3, 3, 3, 0, this.isTempUser, this.count, 0);
        }
        else if (this.label == 1) {
            painter.drawRegion(GameImages.explosionFrames, 0, this.account * 20, 20, 20, 0, this.isTempUser, this.count, 33);
        }
        else if (this.label == 2) {
            // Types 2 to 5 draw 20 pixels right of and 4 below the stored position.
            painter.drawRegion(GameImages.smokeFrames, 0, this.account * 15, 14, 15, 0, this.isTempUser + 20, this.count + 4, 20);
        }
        else if (this.label == 3) {
            // Shifting left by 3 multiplies by 8, this strip's frame height.
            painter.drawRegion(GameImages.shardFrames, 0, this.account << 3, 8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        }
        else if (this.label == 4) {
            painter.drawRegion(GameImages.emberFrames, 0, this.account << 3, 8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        }
        else if (this.label == 5) {
            painter.drawRegion(GameImages.puffFrames, 0, this.account * 14, 14, 14, 0, this.isTempUser + 20, this.count + 4, 20);
        }
    }
}
