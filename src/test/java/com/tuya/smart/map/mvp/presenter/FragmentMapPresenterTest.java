/*
 * Checks FragmentMapPresenter using the example services. Each create method must hand its service
 * the presenter's fragment and one shared handler on the main looper. A null AMap service must
 * fail with NullPointerException, and only after the expected run of Tracer log lines. Robolectric
 * supplies the application context, the main looper and ShadowLog, which captures the Tracer
 * lines.
 */
package com.tuya.smart.map.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.map.mvp.presenter.MapPresenterExample.AmapService;
import com.tuya.smart.map.mvp.presenter.MapPresenterExample.GoogleMapService;
import com.tuya.smart.map.mvp.presenter.MapPresenterExample.HWmapService;
import com.tuya.smart.map.mvp.presenter.MapPresenterExample.MapFragment;
import com.tuya.smart.map.mvp.presenter.MapPresenterExample.ProviderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentMapPresenterTest {

    private MapFragment fragment;
    private FragmentMapPresenter presenter;

    /**
     * A fresh fragment and presenter for each test, so assertBuilt compares against this test's
     * own fragment instance.
     */
    @Before
    public void setUp() {
        fragment = new MapFragment();
        presenter = new FragmentMapPresenter(RuntimeEnvironment.getApplication(), fragment);
    }

    @Test
    public void eachServiceBuildsItsModelOnThePresentersFragmentAndMainLooperHandler() {
        ProviderModel amap = assertBuilt("AMap", presenter.createAmapModel(new AmapService()));
        ProviderModel google =
                assertBuilt("Google", presenter.createGoogleMapModel(new GoogleMapService()));
        ProviderModel hw = assertBuilt("HW", presenter.createHWMapModel(new HWmapService()));
        // The three models must carry the same handler instance, and its looper must be the main
        // looper.
        assertSame(Looper.getMainLooper(), amap.handler.getLooper());
        assertSame(amap.handler, google.handler);
        assertSame(amap.handler, hw.handler);
    }

    @Test
    public void nullAmapServiceThrowsOnlyAfterEveryTracerCall() {
        try {
            presenter.createAmapModel(null);
            fail("a null service must throw");
        } catch (NullPointerException expected) {
            // thrown by the service call, after the trace points
        }
        // Each tick line becomes t and each mark line becomes mN (mark 0 gives m0), so the whole
        // trace compares as one string and any extra, missing or reordered Tracer call fails the
        // test.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracer")) {
            lines.add(item.msg.equals("tick") ? "t" : item.msg.replace("mark ", "m"));
        }
        assertEquals("m0 t t m0 m0 t m0 t m0 t t m0 t m0 m0 t m0 m0 m0 t m0 t m0 t m0 t",
                String.join(" ", lines));
    }

    /**
     * The cast fails with ClassCastException for any model not built by an example service; the
     * fragment check is by identity against the instance from setUp.
     */
    private ProviderModel assertBuilt(String provider, IMapModel<?> model) {
        ProviderModel built = (ProviderModel) model;
        assertEquals(provider, built.provider);
        assertSame(fragment, built.fragment);
        return built;
    }
}
