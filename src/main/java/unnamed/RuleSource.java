package unnamed;

import java.util.EnumMap;

/** The text values of a recurrence rule, by field. */
public final class RuleSource {
    private final EnumMap<RecurrenceField, String> values = new EnumMap<>(RecurrenceField.class);

    public void put(RecurrenceField field, String value) {
        values.put(field, value);
    }

    /** The field's value, such as "1,-1"; null when the rule does not have it. */
    public String get(RecurrenceField field) {
        return values.get(field);
    }
}
