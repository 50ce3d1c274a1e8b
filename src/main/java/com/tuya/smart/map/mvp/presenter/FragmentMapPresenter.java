/*
 * Turns a map service into an IMapModel typed on Fragment, with one factory method for each
 * service kind (Amap, Google, HW). Each method passes the inherited fragment and mHandler fields
 * to the given service's getMapModel and returns its result, so this class keeps no state of its
 * own.
 */
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tuya.smart.map.AbsAmapService;
import com.tuya.smart.map.AbsGoogleMapService;
import com.tuya.smart.map.AbsHWmapService;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.map.mvp.view.IMapView;

import unnamed.Tracer;

/**
 * Map presenter that builds its map models on a {@link Fragment}.
 */
public class FragmentMapPresenter extends BaseMapPresenter<Fragment> {

    /**
     * Hands context and view straight to BaseMapPresenter without storing anything here.
     */
    public FragmentMapPresenter(Context context, IMapView mapView) {
        super(context, mapView);
    }

    @Override
    public IMapModel<Fragment> createAmapModel(AbsAmapService absAmapService) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // The Tracer calls above take only literals, so the fragment and mHandler passed here are
        // the same as in the other two factories.
        return absAmapService.getMapModel(fragment, mHandler);
    }

    @Override
    public IMapModel<Fragment> createGoogleMapModel(AbsGoogleMapService googleMapService) {
        // A null googleMapService throws NullPointerException at this call.
        return googleMapService.getMapModel(fragment, mHandler);
    }

    @Override
    public IMapModel<Fragment> createHWMapModel(AbsHWmapService hwmapService) {
        // Works like the Google factory, but delegates to the HW service instead.
        return hwmapService.getMapModel(fragment, mHandler);
    }
}
