package app.transform;

import m2.f_2;

import p2.z_2;

/**
 * Has a single method, so a lambda taking the cached result and options can implement it.
 */
public interface ResultTransformer {
  z_2 transform(z_2 cachedResult, f_2 options);
}
