package com.tuya.smart.map.mvp.model;

/**
 * A map model, built by a map service on a view of type T.
 */
public interface IMapModel<T> {
}
