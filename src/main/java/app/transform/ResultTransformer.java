/*
 * Contract for turning a cached Glide Resource into another Resource under the given Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResultTransformer {
  Resource transform(Resource cachedResult, Options options);
}
