/*
 * Tests Home_Activity's update check against a page served on this machine. Before each test, an
 * HttpServer on a free loopback port answers every path with the current page string. The
 * http.proxyHost and http.proxyPort properties send the app's plain-HTTP requests to that server,
 * whatever host they name. Each test sets page first; homeAfterCheck then starts the activity,
 * waits for its checkUpdate thread and runs the main looper, so notifications and dialogs can be
 * asserted.
 */
package com.elnorix.makemeold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update page is served on this machine; the proxy settings point the app's request at it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private HttpServer server;
	/**
	 * Written by the test thread and read by the server's handler thread, so each test must set it
	 * before the activity starts the check.
	 */
	private volatile String page;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below for the proxy
		// setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = page.getBytes(StandardCharsets.UTF_8);
			// The length sent is the UTF-8 byte count, not the character count, so the body
			// matches the declared size.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// These properties apply only to http URLs, and they are set after start so the bound port
		// is known.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
	}

	@After
	public void stop() {
		// Cleared so later tests in the same JVM are not routed to a server that has been stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private Home_Activity homeAfterCheck() throws Exception {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		// The thread is read by reflection, since the activity offers no way to wait for the
		// check.
		Field check = Home_Activity.class.getDeclaredField("checkUpdate");
		check.setAccessible(true);
		((Thread) check.get(home)).join(10000);
		// join(10000) gives up after ten seconds instead of hanging; idling then runs whatever the
		// thread posted to the main looper before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	@Test
	public void higherVersionPostsNotificationAndDialogWhoseYesOpensTheStore() throws Exception {
		// The page advertises 12 for the package; the asserts expect this to raise one
		// notification and an "Update Available" dialog.
		page = "<a title=\"12 com.elnorix.makemeold\">";
		Home_Activity home = homeAfterCheck();
		NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idled again so the click's handler runs before the started activity and the notification
		// count are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.elnorix.makemeold",
				shadowOf(home).getNextStartedActivity().getDataString());
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void sameVersionPostsNothing() throws Exception {
		// With 1 advertised, the asserts expect neither a notification nor a dialog.
		page = "<a title=\"1 com.elnorix.makemeold\">";
		Home_Activity home = homeAfterCheck();
		NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(notifications).size());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
