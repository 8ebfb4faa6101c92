package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.search.MapPoint;

/** The game's data: registries, dropped items, map points, the party and the auto-play helper. */
public class DataTest {

	@Test
	public void registriesFindWhatWasRegisteredById() {
		ItemTable.put(new ItemInfo((short) 5, (short) 105, "Potion"));
		assertEquals("Potion", ItemTable.get((short) 5).name);
		assertEquals(105, ItemTable.getIcon((short) 5));
		assertNull(ItemTable.get((short) 99));
		DefinitionRegistry.put(new Entry((short) 11, "Spark"));
		assertEquals("Spark", DefinitionRegistry.find((short) 11).name);
		assertNull(DefinitionRegistry.find((short) 99));
	}

	@Test
	public void aDroppedItemMovesToItsTargetInFourSteps() {
		DefinitionRegistry.put(new Entry((short) 11, "Spark"));
		MapItem item = new MapItem((short) 1, (short) 11, 60, 130);
		assertEquals("Spark", item.template.name);
		PlayScreen.move(item);
		assertEquals("an item not thrown stays", 60, item.x);
		item.setTarget(100, 90);
		assertEquals(2, item.state);
		PlayScreen.move(item);
		assertEquals(70, item.x);
		assertEquals(120, item.y);
		for (int i = 0; i < 3; i++)
			PlayScreen.move(item);
		assertEquals(100, item.x);
		assertEquals(90, item.y);
		assertEquals(1, item.state);
	}

	@Test
	public void aMapPointIsOnScreenInsideTheCameraAndUpTo30BelowIt() {
		Camera.x = 100;
		Camera.y = 50;
		Camera.width = 176;
		Camera.height = 200;
		MapPoint.owner = null;
		assertTrue(new MapPoint(100, 50).isVisible());
		assertTrue(new MapPoint(276, 250).isVisible());
		assertFalse(new MapPoint(99, 60).isVisible());
		assertFalse(new MapPoint(277, 60).isVisible());
		assertFalse(new MapPoint(150, 49).isVisible());
		assertTrue(new MapPoint(150, 280).isVisible());
		assertFalse(new MapPoint(150, 281).isVisible());
		Char owner = new Char();
		MapPoint.owner = owner;
		owner.state = 8;
		assertFalse("hidden while the owner is in state 8", new MapPoint(150, 60).isVisible());
		MapPoint.owner = null;
	}

	@Test
	public void partySlotsResolveToThePlayerOrTheLookedUpCharacter() {
		Char.myChar().id = 1;
		Char friend = new Char();
		friend.id = 2;
		SlotRegistry.chars.removeAllElements();
		SlotRegistry.slots.removeAllElements();
		PartyMember me = new PartyMember(1, (byte) 0, "me", true);
		PartyMember other = new PartyMember(2, (byte) 3, "friend", true);
		assertSame(Char.myChar(), me.character);
		assertNull("not on the map yet", other.character);
		assertEquals(643, other.iconId);
		SlotRegistry.slots.addElement(me);
		SlotRegistry.slots.addElement(other);
		SlotRegistry.chars.addElement(friend);
		PartyMember.refresh();
		assertSame(friend, other.character);
		PartyMember.release(2);
		assertNull(other.character);
		assertSame(Char.myChar(), me.character);
	}

	@Test
	public void theHelperWalksToObject13AndPicksTheSlot() throws Exception {
		Emulator.start();
		Game.entities.removeAllElements();
		Game menu = new Game((short) 7, new String[] { "Buy", "Sell", "Talk" });
		Game.setMenu(menu);
		Selection.current = -1;
		Char me = Char.myChar();
		me.x = 100;
		me.y = 100;
		new AutoMining(menu, 1).run();
		assertEquals("no object 13: nothing", -1, Selection.current);

		Game.entities.addElement(new Entity((short) 7, (byte) 13, 160, 150));
		new AutoMining(menu, 5).run();
		assertEquals("a slot out of the menu is not picked", -1, Selection.current);
		for (int i = 0; i < 20; i++)
			Player.step();
		assertEquals("it walks to the object, more than 22 away", 160, me.x);
		assertEquals(150, me.y);

		new AutoMining(menu, 1).run();
		assertEquals(1, Selection.current);
		me.x = 150;
		new AutoMining(menu, 1).run();
		Player.step();
		assertEquals("within 22 it does not walk, and the slot is picked already", 150, me.x);
	}

	@Test
	public void theServerSendsTheGamesDataOnJoining() throws Exception {
		Emulator.start();
		ServerConfig.host = "127.0.0.1";
		ServerConfig.port = Emulator.server.port();
		f.ScreenPanel.prepareLogin();
		app.search.LoginService.getInstance().login("-1", "12345", "1.8.0");
		Emulator.waitFor(PlayScreen.class);
		for (int i = 0; i < 100 && Game.getMenu() == null; i++)
			Thread.sleep(50);
		assertEquals("Sword", ItemTable.get((short) 2).name);
		assertEquals("Blaze", DefinitionRegistry.find((short) 12).name);
		assertEquals(2, Game.items.size());
		assertEquals(2, SlotRegistry.slots.size());
		assertSame(Char.myChar(), ((PartyMember) SlotRegistry.slots.elementAt(0)).character);
		assertEquals(2, Game.points.size());
		assertEquals(13, Game.findEntity(13).type);
		assertEquals("Sell", Game.getMenu().slots[1]);
	}
}
