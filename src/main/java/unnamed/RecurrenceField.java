package unnamed;

/** The fields of a recurrence rule. */
public enum RecurrenceField {
    BYMONTH,
    BYWEEKNO,
    BYYEARDAY,
    BYMONTHDAY,
    BYDAY
}
