package app.coroutine;

import functions.OnDialogAction;

import checks.ParameterChecks;

/**
 * Example: key C built on B, where B is built on plain key A, gets topKey A.
 */
public abstract class AbstractElementKey implements ContextKey {

    public AbstractElementKey(ContextKey baseKey, OnDialogAction safeCast) {
        // Both arguments are required and are checked for null.
        ParameterChecks.checkParameter(baseKey, "baseKey");
        ParameterChecks.checkParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // A key built on another such key shares that key's base key
        this.topKey = baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).topKey : baseKey;
    }

    public final OnDialogAction safeCast;

    public final ContextKey topKey;
}
