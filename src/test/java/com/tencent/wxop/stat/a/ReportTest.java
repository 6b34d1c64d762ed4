/*
 * Builds reports from two subclasses, one with a session type and one with a detector type, and
 * asserts which JSON keys their serialised form holds. It also checks that a subclass whose own
 * fields throw still leaves the shared keys written.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** e's constructor asks a() for the type, before any field of the subclass is set. */
    static class Report extends e {
        /**
         * When set, the subclass's own fields throw, which exercises the failure path.
         */
        final boolean fail;

        Report(Context ctx, boolean fail) {
            // Session id 7, which the test expects back under "si".
            super(ctx, 7, null);
            this.fail = fail;
        }

        @Override
        public f a() {
            return f.SESSION_ENV;
        }

        @Override
        public boolean a(JSONObject json) throws JSONException {
            if (fail) throw new JSONException("bad");
            json.put("own", 1);
            return true;
        }
    }

    /**
     * Differs from Report only in its type, to check the keys that depend on the type.
     */
    static class Detector extends Report {
        Detector(Context ctx) {
            super(ctx, false);
        }

        @Override
        public f a() {
            return f.NETWORK_DETECTOR;
        }
    }

    @Test
    public void reportJsonCarriesSharedFieldsByType() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        JSONObject session = new JSONObject(new Report(ctx, false).g());
        assertEquals(f.SESSION_ENV.a(), session.getInt("et"));
        assertEquals(7, session.getInt("si"));
        assertEquals(1, session.getInt("own"));
        assertTrue(session.has("ts") && session.has("mid"));
        // The session type is expected to carry neither "av" nor "ch"; the detector below carries
        // "av" and a negated type under "idx".
        assertFalse(session.has("av") || session.has("ch"));

        JSONObject detector = new JSONObject(new Detector(ctx).g());
        assertEquals(-f.NETWORK_DETECTOR.a(), detector.getInt("idx"));
        assertTrue(detector.has("av"));

        JSONObject partial = new JSONObject();
        // The failing subclass gives false, yet the shared "et" key is expected to be written
        // already.
        assertFalse(new Report(ctx, true).b(partial));
        assertTrue(partial.has("et"));
    }
}
