package com.briroren.retailerloyalty.ui.main.achievement.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briroren.retailerloyalty.ui.main.achievement.model.Events;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * AchievementItems keeps its events in one TEXT column: a list of events, each with its
 * sub-events, comes back from the column's JSON unchanged.
 */
public class EventsConverterTest {
    @Test
    public void eventsListRoundTripsThroughItsJsonColumn() {
        SubEvents subEvent = new SubEvents(7, "First order", "2024-03-05T10:00:00", null, "10", "1", 50,
                "5", "50", "https://img/7.png", 3, true);
        Events withSubEvents = new Events(3, Arrays.asList(subEvent), "Orders", "2024-03-01T00:00:00", null, true,
                100, "Place orders", "2024-12-31", "tnc", null, 2, "Order", "Points", 1, true);
        Events plain = new Events(4, null, "Check-in", null, null, false, 20, null, null, null, null, null,
                null, null, null, false);
        EventsConverter converter = new EventsConverter();

        String json = converter.fromEventsList(Arrays.asList(withSubEvents, plain));
        List<Events> back = converter.toEventsList(json);

        assertTrue(json.contains("\"sub_events\""));
        assertEquals(Arrays.asList(withSubEvents, plain), back);
        assertEquals("First order", back.get(0).getSubEvents().get(0).getName());
    }
}
