package app.net;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.config3.SplashScreen;

public class StartTest {

	@Test
	public void splashHandsOverToTheLanguageChoiceThenTheLogin() throws Exception {
		Emulator.start();
		GameScreen language = Emulator.waitFor(LanguageScreen.class);
		assertTrue("the splash ticked first", SplashScreen.ticks > 5);
		// Choosing a language saves it and opens the login screen.
		language.centerCommand.performAction();
		Emulator.waitFor(app.net2.ServerSession.class);
		assertTrue(Settings.getInt("indLanguage") == 0);
		// With a language saved, the splash hands over to the login screen.
		SplashScreen.clears();
		new SplashScreen().switchToMe();
		Emulator.waitFor(SplashScreen.class);
		Emulator.waitFor(app.net2.ServerSession.class);
	}
}
