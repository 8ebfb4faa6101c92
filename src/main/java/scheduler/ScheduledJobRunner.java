package scheduler;

import java.util.Calendar;

import app.search.LoginService;
import app.search.MessageHandler;
import app.search.Session;

/**
 * The reconnect loop of the session: until logged in again, it pauses in the configured window
 * (AutoHang), else connects again to the last host and port, logs in and joins.
 */
public final class ScheduledJobRunner implements Runnable{
    private Session session;
    
    public ScheduledJobRunner(Session session) {
        this.session = session;
    }
    
    @Override
    public final void run(){
        do{
            try{
                // The pause is active only when a positive timeout is set and fewer than timeout
                // milliseconds have passed since lastRun; a timeout of 0 always skips this branch.
                if(AutoHang.timeout > 0 && (System.currentTimeMillis() - AutoHang.lastRun < AutoHang.timeout)) {
                    MessageHandler.showWaiting();
                    session.reset();
                    Thread.sleep(10000);
                    Session.waitFor(10000L);
                }
                else if(AutoHang.scheduled == true){
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // For a window within a single hour, both startMinute and endMinute count as
                    // inside the window.
                    if(AutoHang.startHourValue == AutoHang.endHourValue) {
                        if(hour == AutoHang.startHourValue && minute >= AutoHang.startMinute && minute <= AutoHang.endMinute) {
                            MessageHandler.showWaiting();
                            session.reset();
                            Thread.sleep(10000);
                            Session.waitFor(10000L);
                        }
                        else {
                            MessageHandler.showWaiting();
                            session.reset();
                            // The session is stopped before it connects again to the last host and port, and
                            // the login state is reset before logging in.
                            session.connect(Session.host, Session.port);
                            MessageHandler.state = 0;
                            Thread.sleep(5000);
                            LoginService.getInstance().login(f.ScreenPanel.account, f.ScreenPanel.password, "1.8.0");
                            // The timeout is cleared only after the login call, so the next pass
                            // does not fall back into the timeout branch.
                            AutoHang.timeout = 0L;
                            Session.waitFor(10000L);
                            // The join command is sent only after the 10-second wait that follows
                            // the login.
                            session.accept(LoginService.join());
                            Session.waitFor(5000L);
                        }
                    }
                    else {
                        // inside the configured time window spanning several hours, past midnight
                        // when it starts later than it ends
                        if((hour == AutoHang.startHourValue && minute >= AutoHang.startMinute) || (AutoHang.startHourValue < AutoHang.endHourValue ? hour > AutoHang.startHourValue && hour < AutoHang.endHourValue : hour > AutoHang.startHourValue || hour < AutoHang.endHourValue) || (hour == AutoHang.endHourValue && minute < AutoHang.endMinute)) {
                            MessageHandler.showWaiting();
                            session.reset();
                            Thread.sleep(10000);
                            Session.waitFor(10000L);
                        }
                        else {
                            MessageHandler.showWaiting();
                            session.reset();
                            session.connect(Session.host, Session.port);
                            MessageHandler.state = 0;
                            Thread.sleep(5000);
                            LoginService.getInstance().login(f.ScreenPanel.account, f.ScreenPanel.password, "1.8.0");
                            AutoHang.timeout = 0L;
                            Session.waitFor(10000L);
                            session.accept(LoginService.join());
                            Session.waitFor(5000L);
                        }
                    }
                }
                else {
                    MessageHandler.showWaiting();
                    session.reset();
                    session.connect(Session.host, Session.port);
                    MessageHandler.state = 0;
                    Thread.sleep(5000);
                    LoginService.getInstance().login(f.ScreenPanel.account, f.ScreenPanel.password, "1.8.0");
                    AutoHang.timeout = 0L;
                    Session.waitFor(10000L);
                    session.accept(LoginService.join());
                    Session.waitFor(5000L);
                }
            }
            catch(InterruptedException e){
                // An interrupt is only logged, and the loop continues if its condition still
                // holds.
                e.printStackTrace();
            }
        } while(Session.workerStarted && MessageHandler.state != MessageHandler.LOGGED_IN);
    }
    
}
