/*
 * Shows the caller's side of the map presenter. Each example service calls no map SDK and returns
 * a ProviderModel that records its provider name and the fragment and handler it was given, so the
 * output shows exactly what the presenter passed in. run builds one fragment and one presenter,
 * has each of the three services build a model, and prints one line per model.
 * FragmentMapPresenterTest reuses these services and the fragment class for its assertions.
 */
package com.tuya.smart.map.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tuya.smart.map.AbsAmapService;
import com.tuya.smart.map.AbsGoogleMapService;
import com.tuya.smart.map.AbsHWmapService;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.map.mvp.view.IMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The caller's part: a map fragment, one small service of each provider, and a presenter that
 * has each service build its model. Run: mvn -q -B test -Dtest=MapPresenterExample
 */
@RunWith(RobolectricTestRunner.class)
public class MapPresenterExample {

    /** The map view, a fragment. */
    public static class MapFragment extends Fragment implements IMapView {
    }

    /** A model that keeps its provider's name and the fragment and handler it was built on. */
    static final class ProviderModel implements IMapModel<Fragment> {
        /**
         * Package-visible so that FragmentMapPresenterTest can read what the presenter passed to
         * the service.
         */
        final String provider;
        final Fragment fragment;
        final Handler handler;

        ProviderModel(String provider, Fragment fragment, Handler handler) {
            this.provider = provider;
            this.fragment = fragment;
            this.handler = handler;
        }
    }

    static final class AmapService extends AbsAmapService {
        @Override
        public IMapModel<Fragment> getMapModel(Fragment fragment, Handler handler) {
            // FragmentMapPresenterTest's assertBuilt compares this name, so each service's string
            // must stay in step with the test: AMap, Google or HW.
            return new ProviderModel("AMap", fragment, handler);
        }
    }

    static final class GoogleMapService extends AbsGoogleMapService {
        @Override
        public IMapModel<Fragment> getMapModel(Fragment fragment, Handler handler) {
            return new ProviderModel("Google", fragment, handler);
        }
    }

    static final class HWmapService extends AbsHWmapService {
        @Override
        public IMapModel<Fragment> getMapModel(Fragment fragment, Handler handler) {
            return new ProviderModel("HW", fragment, handler);
        }
    }

    @Test
    public void run() {
        // Sends captured Log output, Tracer lines included, to standard output, where it appears
        // beside the printed model lines.
        ShadowLog.stream = System.out;
        MapFragment fragment = new MapFragment();
        FragmentMapPresenter presenter =
                new FragmentMapPresenter(RuntimeEnvironment.getApplication(), fragment);
        print(presenter.createAmapModel(new AmapService()), fragment);
        print(presenter.createGoogleMapModel(new GoogleMapService()), fragment);
        print(presenter.createHWMapModel(new HWmapService()), fragment);
    }

    /**
     * Compares by identity: the line names the model's own fragment only if it differs from the
     * example's, and ends with true when the handler runs on the main looper.
     */
    private static void print(IMapModel<Fragment> mapModel, Fragment fragment) {
        ProviderModel model = (ProviderModel) mapModel;
        System.out.println(model.provider + " model: on "
                + (model.fragment == fragment ? "the example's fragment" : model.fragment)
                + ", handler on the main looper: "
                + (model.handler.getLooper() == Looper.getMainLooper()));
    }
}
