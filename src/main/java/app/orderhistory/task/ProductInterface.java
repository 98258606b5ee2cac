package app.orderhistory.task;

/**
 * The screen that lists ordered products; a tap on one opens its detail (app.ui.OrderClickListener).
 */
public interface ProductInterface {
}
