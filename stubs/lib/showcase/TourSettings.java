/*
 * Stand-in for the guided-tour library's sequence configuration (the tour library is not served by
 * the registry): the delay in ms before each step shows.
 */
package showcase;

public class TourSettings {
    public long delay = 0;
}
