package scheduler;

import java.util.Calendar;

public final class ScheduledJobRunner implements Runnable{
    private getReceiver account;
    
    ScheduledJobRunner(getReceiver receiver) {
        this.account = receiver;
    }
    
    @Override
    public final void run(){
        do{
            try{
                // The pause is active only when a positive timeout is set and fewer than timeout
                // milliseconds have passed since lastRun; a timeout of 0 always skips this branch.
                if(AutoHang.timeout > (long)0 && (System.currentTimeMillis() - AutoHang.lastRun < AutoHang.timeout)) {
                    BlockSearch.onTimeoutActive();
                    account.stop();
                    Thread.sleep(10000);
                    getReceiver.delay(10000L);
                }
                else if(AutoHang.scheduled == true){
                    Calendar calendar = TimedTaskRunner.getCalendar();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    // Reading MINUTE through the instance resolves to the static Calendar.MINUTE
                    // field, the same as Calendar.HOUR_OF_DAY above.
                    int minute = calendar.get(calendar.MINUTE);
                    // For a window within a single hour, both startMinute and endMinute count as
                    // inside the window.
                    if(AutoHang.startHourValue == AutoHang.endHourValue) {
                        if(hour == AutoHang.startHourValue && minute >= AutoHang.startMinute && minute <= AutoHang.endMinute) {
                            BlockSearch.onScheduleActive();
                            account.stop();
                            Thread.sleep(10000);
                            getReceiver.delay(10000L);
                        }
                        else {
                            BlockSearch.onReconnect();
                            account.stop();
                            // The account is stopped before the restart, and activeMode is reset
                            // before connecting, so the new connection starts in the default mode.
                            account.restart(getReceiver.defaultName, getReceiver.defaultValue);
                            PacketHandler.activeMode = getReceiver.defaultMode;
                            Thread.sleep(5000);
                            ConnectionManager.getInstance().connect(ServerConfig.host, ServerConfig.port, "1.8.0");
                            // The timeout is cleared only after the connect call, so the next pass
                            // does not fall back into the timeout branch.
                            AutoHang.timeout = 0L;
                            getReceiver.delay(10000L);
                            // The join command is sent only after the 10-second wait that follows
                            // connect.
                            ConnectionManager.getInstance().send(Commands.joinCommand);
                            getReceiver.delay(5000L);
                        }
                    }
                    else {
                        // inside the configured time window spanning several hours
                        if((hour == AutoHang.startHourValue && minute >= AutoHang.startMinute) || (hour > AutoHang.startHourValue && hour < AutoHang.endHourValue) || (hour == AutoHang.endHourValue && minute < AutoHang.endMinute)) {
                            BlockSearch.onScheduleActive();
                            account.stop();
                            Thread.sleep(10000);
                            getReceiver.delay(10000L);
                        }
                        else {
                            BlockSearch.onReconnect();
                            account.stop();
                            account.restart(getReceiver.defaultName, getReceiver.defaultValue);
                            PacketHandler.activeMode = getReceiver.defaultMode;
                            Thread.sleep(5000);
                            ConnectionManager.getInstance().connect(ServerConfig.host, ServerConfig.port, "1.8.0");
                            AutoHang.timeout = 0L;
                            getReceiver.delay(10000L);
                            ConnectionManager.getInstance().send(Commands.joinCommand);
                            getReceiver.delay(5000L);
                        }
                    }
                }
                else {
                    BlockSearch.onReconnect();
                    account.stop();
                    account.restart(getReceiver.defaultName, getReceiver.defaultValue);
                    PacketHandler.activeMode = getReceiver.defaultMode;
                    Thread.sleep(5000);
                    ConnectionManager.getInstance().connect(ServerConfig.host, ServerConfig.port, "1.8.0");
                    AutoHang.timeout = 0L;
                    getReceiver.delay(10000L);
                    ConnectionManager.getInstance().send(Commands.joinCommand);
                    getReceiver.delay(5000L);
                }
            }
            catch(InterruptedException e){
                // An interrupt is only logged, and the loop continues if its condition still
                // holds.
                e.printStackTrace();
            }
        } while(getReceiver.enabled && BlockSearch.state != SearchState.stateValue);
    }
    
}
