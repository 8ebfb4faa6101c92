/*
 * Keeps one sprite effect at a fixed position: the constructor stores the position and an effect
 * kind, tick advances the public frame index account, and run draws that frame from the strip
 * picked by kind. Kinds outside 0 to 5 make both methods do nothing, and account is never reset or
 * capped here.
 */
package app.scheduler2;

import app.net.GameGraphics;
import app.net.GameImages;

public final class AnimationState {
    /**
     * count only paces the kinds that advance every second tick.
     */
    private int count = 0, isTempUser, y, email;
    public int account = 0;

    public AnimationState(int is3, int count, int modCount) {
        this.isTempUser = is3;
        this.y = count;
        this.email = modCount;
    }

    // Advances the animation frame: every tick for type 0, every second tick for types 1 to 5.
    public final void tick() {
        if(this.email == 1) {
            this.count++;
            // For example, after four ticks count is 4 and account is 2.
            if(this.count%2==0)
                this.account++;
            return;
        }
        if(this.email == 0) {
            this.account++;
            return;
        }
        if(this.email == 2 || this.email == 3 || this.email == 4 || this.email == 5) {
            this.count++;
            if(this.count%2==0)
                this.account++;
            return;
        }
    }

    public final void run(GameGraphics itemTekkan) {
        if(this.email==0) {
            // The strip offset is account times frame size, so spark frame 4 starts at 12.
            itemTekkan.drawRegion(GameImages.sparkFrames,0, account*3, 3, 3,0,this.isTempUser,this.y,0);
            return;
        }
        else if(this.email == 1) {
            itemTekkan.drawRegion(GameImages.explosionFrames,0, account*20, 20, 20,0,this.isTempUser,this.y,33);
            return;
        }
        else if(this.email== 2) {
            // Kinds 2 to 5 draw shifted by 20 and 4 from the stored position.
            itemTekkan.drawRegion(GameImages.smokeFrames,0, account*15, 14, 15,0,this.isTempUser+20,this.y+4,20);
            return;
        }
        else if(this.email == 3) {
            // Shifting by 3 multiplies by 8, the shard frame size.
            itemTekkan.drawRegion(GameImages.shardFrames,0, account<<3, 8, 8,0,this.isTempUser+20,this.y+4,20);
            return;
        }
        else if(this.email == 4) {
            itemTekkan.drawRegion(GameImages.emberFrames,0, account<<3, 8, 8,0,this.isTempUser+20,this.y+4,20);
            return;
        }
        else if(this.email == 5) {
            itemTekkan.drawRegion(GameImages.puffFrames,0, account*14, 14, 14,0,this.isTempUser+20,this.y+4,20);
            return;
        }
    }
}
