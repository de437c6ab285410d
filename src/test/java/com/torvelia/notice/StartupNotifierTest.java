/*
 * Checks under Robolectric that StartupNotifier.Test decodes Base64 text and rejects malformed
 * input, and that showStartupMessage shows a long toast only from its third call, with clearing
 * the "check" preferences restarting that count.
 */
package com.torvelia.notice;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartupNotifierTest {

	@Test
	public void decodesBase64AndRejectsInvalid() {
		assertEquals("hi there?", StartupNotifier.Test("aGkgdGhlcmU/"));
		assertThrows(IllegalArgumentException.class, () -> StartupNotifier.Test("a"));
	}

	@Test
	public void showsLongToastFromThirdCall() {
		Context context = RuntimeEnvironment.getApplication();
		for (int call = 1; call <= 4; call++) {
			StartupNotifier.showStartupMessage(context);
			// The expected total is call minus two, floored at zero: calls 1 and 2 show nothing,
			// then calls 3 and 4 give totals of 1 and 2.
			assertEquals(Math.max(0, call - 2), ShadowToast.shownToastCount());
		}
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// After the stored state is cleared, the next call counts as a first call again, so no
		// toast appears and the total stays at 2.
		context.getSharedPreferences("check", 0).edit().clear().commit();
		StartupNotifier.showStartupMessage(context);
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
