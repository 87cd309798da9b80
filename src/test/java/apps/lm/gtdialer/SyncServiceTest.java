/*
 * Robolectric tests of srv_sync_contacts, each built on an App holding the three strings of THREE.
 * The service's start intent comes either from setting up the main activity or from a broadcast to
 * the service's receiver, and creating the service with that intent and running one start command
 * must toast "3". The first test also destroys the service and checks that mostCurrent is cleared
 * and that a destroy line is logged under the B4A tag.
 */
package apps.lm.gtdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
	static final String[] THREE = {"Ann|0|0|2:555 0101|", "Ben|1|0||", "Cy|0|0||"};

	@Test
	public void mainStartsTheSyncWhichToastsTheContactCountUntilStopped() throws Exception {
		App app = new App(THREE);
		Robolectric.buildActivity(main.class).setup();
		Intent start = app.host.getNextStartedService();
		assertEquals(srv_sync_contacts.class.getName(), start.getComponent().getClassName());
		ServiceController<srv_sync_contacts> service = Robolectric.buildService(srv_sync_contacts.class, start).create().startCommand(0, 1);
		assertEquals("3", ShadowToast.getTextOfLatestToast());
		service.destroy();
		assertNull(srv_sync_contacts.mostCurrent);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(log -> log.msg.equals("** Service (srv_sync_contacts) Destroy **")));
	}

	@Test
	public void aBroadcastToItsReceiverStartsTheSyncWithThatIntent() throws Exception {
		App app = new App(THREE);
		Intent broadcast = new Intent(app.app, srv_sync_contacts.srv_sync_contacts_BR.class).setAction("apps.lm.gtdialer.SYNC");
		app.app.sendBroadcast(broadcast);
		Start.idle();
		Intent start = app.host.getNextStartedService();
		// The service's start intent must carry the received broadcast as its b4a_internal_intent
		// extra.
		assertEquals(broadcast, start.getParcelableExtra("b4a_internal_intent"));
		Robolectric.buildService(srv_sync_contacts.class, start).create().startCommand(0, 1);
		assertEquals("3", ShadowToast.getTextOfLatestToast());
	}
}
