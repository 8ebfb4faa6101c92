/*
 * Runs one frame animation whose state is fixed when it is built. step() advances the frame index
 * at that state's rate, and run() draws the current frame from that state's image strip at the
 * stored position.
 */
package app.queue;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * 按状态推进帧计数并绘制对应图片条中当前帧的动画
 */
public final class StepMachine {

    private int isTempUser;  // 绘制位置 x
    private int count;      // 绘制位置 y
    public int account;    // 当前帧序号
    private int label;      // 状态
    private int enabled;    // 节拍计数，状态 1~5 每两拍前进一帧


    /**
     * Arguments come in x, y, state order. The frame index and tick counter start at zero.
     */
    public StepMachine(int isTempUser, int count, int label) {
        // 1. 成员变量默认值
        this.account = 0;
        this.enabled  = 0;
        // 2. 构造参数数值
        this.isTempUser = isTempUser;
        this.label = label;
        this.count = count;
    }

    /**
     * 单步增加
     */
    public final void step() {
        // States 1 to 5 use the same two-tick rule. Starting from zero ticks, the frame reaches 1
        // on the second call and 2 on the fourth. A label outside 0 to 5 changes neither counter.
        if (this.label == 0x01) {
            // 每两拍前进一帧
            this.enabled++;
            if(enabled % 0x02 == 0x00){
                this.account = this.account + 1;
            }
        } else if (this.label == 0x00) {
            // 每拍前进一帧
            this.account = this.account + 1;
        } else if (this.label == 0x02 || this.label == 0x03 || this.label == 0x04 || this.label == 0x05) {
            // 每两拍前进一帧
            this.enabled = this.enabled + 1;
            if(enabled % 0x02 == 0x00){
                this.account = this.account + 1;
            }
        }
    }

    /**
     * 按当前状态绘制图片条中的当前帧
     */
    public final void run(GameGraphics ste) {
        // Each branch reads its frame at a source offset of frame height times account; for
        // example, state 2 with account 3 reads at 45. States 2 to 5 draw 20 right and 4 below the
        // stored position with a last argument of 20. Any other label draws nothing.
        if (this.label == 0) {
            // 状态0：3x3 帧
            ste.drawRegion(GameImages.sparkFrames, 0x00, 0x03 * this.account, 0x03 | 3, 3 + 0, 0x00, this.isTempUser, this.count, 0x00);
        } else if (this.label == 1) {
            // 状态1：20x20 帧
            ste.drawRegion(GameImages.explosionFrames, 0x00, 0x14 * this.account, 0x14 | 000 | 20, 20, 0x00, this.isTempUser, this.count, 0x21);
        } else if (this.label == 2) {
            // 状态2：14x15 帧
            ste.drawRegion(GameImages.smokeFrames, 0x00, 0x0F * this.account, 0x0E, 0x0F, 0x00, this.isTempUser + 0x14, this.count + 0x04, 0x14);
        } else if (this.label == 3) {
            // 状态3：8x8 帧
            ste.drawRegion(GameImages.shardFrames, 0x0000, this.account << 0x03, 0x08, 0x0000 | 0x08, 0x00 + 0x00, this.isTempUser + 0x14, this.count + 0x04, 0x000 | 0x00 | 0x14);
        } else if (this.label == 4) {
            // 状态4：8x8 帧
            ste.drawRegion(GameImages.emberFrames, 0x00, this.account << 0x03, 0x00 | 0x08, 0x08, 0x00, this.isTempUser + 0x14, this.count + 0x04, 0x00 | 0x000 | 0x000 | 0x14);
        } else if (this.label == 5) {
            // 状态5：14x14 帧
            ste.drawRegion(GameImages.puffFrames, 0x00, this.account * 0x0E, 0x0E | 0x00, 0x00 | 0x0000 | 0x0000 | 0x0E, 0x0000 | 0x00, this.isTempUser + 0x14, this.count + 0x04, 0x00 | 0x14);
        }
    }
}
