/*
 * Decides whether one audience filter matches an event or a user property, and records the outcome
 * on the evaluator. evaluateEventFilter checks an optional header number filter and then every
 * parameter filter of an EventFilter, while evaluatePropertyFilter checks the single value filter
 * of a PropertyFilter. Both hand value tests to matchNumericFilter and matchStringFilter, which
 * return null when a filter cannot be applied. A null outcome makes either evaluate method return
 * false and leave the fields untouched. A definite outcome sets evaluated and may set result and
 * one of the two timestamps.
 */
package unnamed;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class AudienceFilterEvaluator {
    public final int scope;

    public final MeasurementContext context;
    public final String appId;
    public final int audienceId;
    /**
     * Must be an EventFilter for evaluateEventFilter and a PropertyFilter for
     * evaluatePropertyFilter, since each method casts it without checking and a wrong type throws
     * ClassCastException.
     */
    public final FilterDefinition filterDefinition;

    /**
     * Set to TRUE whenever either evaluate method reaches a definite outcome, match or not; stays
     * null while every evaluation has failed or been skipped.
     */
    public Boolean evaluated;
    /**
     * Last recorded match outcome; the event path only ever stores TRUE, while the property path
     * may also store FALSE.
     */
    public Boolean result;
    /**
     * Timestamp of the latest match of an enhanced filter that is not a sequence filter.
     */
    public Long lastEventTimestamp;
    /**
     * Timestamp of the latest match of a sequence filter.
     */
    public Long lastCountTimestamp;

    /**
     * Arguments map in order to context, appId, audienceId, filterDefinition and, last, scope; the
     * four evaluation fields start out null.
     */
    public AudienceFilterEvaluator(MeasurementContext mc, String str, int i, FilterDefinition filterDefinition, int i2) {
        this.scope = i2;
        this.context = mc;
        this.appId = str;
        this.audienceId = i;
        this.filterDefinition = filterDefinition;
    }

    /**
     * Flips a match outcome when z is true, as an exclusive or, and passes null through so an
     * inapplicable filter stays inapplicable; for example negate(TRUE, true) gives FALSE and
     * negate(FALSE, false) gives FALSE.
     */
    public static Boolean negate(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != z);
    }

    /**
     * Returns TRUE or FALSE, or null when the value is null, the match type is missing, 1 or
     * unknown, the needed expression or list is absent, or a regular expression fails to compile.
     * Match types 2 to 7 mean full regular-expression match, prefix, suffix, substring, equality
     * and list membership.
     */
    public static Boolean matchStringFilter(String value, ConfigMessage stringFilter, MeasurementLogger logger) {
        Checks.checkNotNull(stringFilter);
        // Type 7 needs a non-empty expression list; every other type needs a single expression.
        if (value != null && stringFilter.hasMatchType() && stringFilter.getMatchType() != 1
                && (stringFilter.getMatchType() == 7 ? stringFilter.getExpressionListCount() != 0
                        : stringFilter.hasExpression())) {
            int matchType = stringFilter.getMatchType();
            boolean caseSensitive = stringFilter.isCaseSensitive();
            String expression;
            // For case-insensitive matching both sides are upper-cased with Locale.ENGLISH so the
            // result does not depend on the device locale; a regular expression keeps its text and
            // uses pattern flags instead, and list matching uses the upper-cased list.
            if (!caseSensitive && matchType != 2 && matchType != 7) {
                expression = stringFilter.getExpression().toUpperCase(Locale.ENGLISH);
            } else {
                expression = stringFilter.getExpression();
            }
            List<String> expressionList;
            if (stringFilter.getExpressionListCount() == 0) {
                expressionList = null;
            } else {
                expressionList = (List<String>) stringFilter.getExpressionList();
                if (!caseSensitive) {
                    ArrayList<String> upperCased = new ArrayList<>(expressionList.size());
                    for (String item : expressionList) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    expressionList = Collections.unmodifiableList(upperCased);
                }
            }
            // Only the regular expression match type (2) keeps the expression as a pattern
            String regex;
            if (matchType == 2) {
                regex = expression;
            } else {
                regex = null;
            }
            if (matchType == 7 ? expressionList != null && !expressionList.isEmpty() : expression != null) {
                if (!caseSensitive && matchType != 2) {
                    // Example: a case-insensitive prefix filter "abc" and the value "AbCd" become
                    // "ABC" and "ABCD", so startsWith gives TRUE.
                    value = value.toUpperCase(Locale.ENGLISH);
                }
                // Subtracting one means case n handles match type n+1.
                switch (matchType - 1) {
                    case 1: {
                        if (regex == null) {
                            break;
                        }
                        int flags = !caseSensitive ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
                        try {
                            // matches() requires the whole value to fit the pattern, not just a
                            // part of it.
                            return Pattern.compile(regex, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            if (logger != null) {
                                logger.error.logWithArg(regex,
                                        "Invalid regular expression in REGEXP audience filter. expression");
                            }
                            // An invalid pattern is logged and yields null instead of throwing.
                            break;
                        }
                    }
                    case 2:
                        return value.startsWith(expression);
                    case 3:
                        return value.endsWith(expression);
                    case 4:
                        return value.contains(expression);
                    case 5:
                        return value.equals(expression);
                    case 6:
                        if (expressionList == null) {
                            break;
                        }
                        return expressionList.contains(value);
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * Type 2 tests less than, 3 greater than, 4 equality and 5 an inclusive range from low to
     * high. Returns null when the type is missing, 1 or unknown, or when a needed bound is absent
     * or not numeric. d is a tolerance used only for equality: callers pass zero for exact values
     * and Math.ulp of the value for doubles.
     */
    public static Boolean matchNumericFilter(BigDecimal bigDecimal, NumberFilter numberFilter, double d) {
        Checks.checkNotNull(numberFilter);
        if (!numberFilter.hasComparisonType()) {
            return null;
        }
        if (numberFilter.getComparisonType() == 1) {
            return null;
        }
        // Comparison type 5 checks a range, all others a single value
        if (numberFilter.getComparisonType() == 5) {
            if (!numberFilter.hasLowValue() || !numberFilter.hasHighValue()) {
                return null;
            }
        } else if (!numberFilter.hasValue()) {
            return null;
        }
        int comparisonType = numberFilter.getComparisonType();
        BigDecimal lowValue;
        BigDecimal highValue;
        BigDecimal value;
        if (numberFilter.getComparisonType() == 5) {
            // The bounds are text and must pass isNumeric before parsing; a NumberFormatException
            // from the BigDecimal constructor still turns into null.
            if (!ProtoPrinter.isNumeric(numberFilter.getLowValue()) || !ProtoPrinter.isNumeric(numberFilter.getHighValue())) {
                return null;
            }
            try {
                lowValue = new BigDecimal(numberFilter.getLowValue());
                highValue = new BigDecimal(numberFilter.getHighValue());
                value = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!ProtoPrinter.isNumeric(numberFilter.getValue())) {
                return null;
            }
            try {
                value = new BigDecimal(numberFilter.getValue());
                lowValue = null;
                highValue = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == 5 ? lowValue == null : value == null) {
            return null;
        }
        // i is the match type minus one, so i == 1 is type 2, i == 2 is type 3, i == 3 is type 4
        // and i == 4 is type 5.
        int i = comparisonType - 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && lowValue != null) {
                        // Both ends are inclusive: with low 10 and high 20, the values 10 and 20
                        // give TRUE and 9.99 gives FALSE.
                        if (bigDecimal.compareTo(lowValue) < 0 || bigDecimal.compareTo(highValue) > 0) {
                            return false;
                        }
                        return true;
                    }
                } else if (value != null) {
                    // With a tolerance the test is a strict window of two times d on each side.
                    // Example: a filter of 0.3 against the double sum 0.1+0.2, whose exact
                    // BigDecimal is about 0.30000000000000004; d = ulp ≈ 5.55e-17, so the window
                    // is ±1.11e-16, the difference ≈ 4.4e-17 lies inside, and the result is TRUE
                    // where an exact compare would give FALSE.
                    if (d != 0.0d) {
                        BigDecimal bigDecimal4 = new BigDecimal(d);
                        if (bigDecimal.compareTo(value.subtract(bigDecimal4.multiply(new BigDecimal(2)))) <= 0 || bigDecimal.compareTo(value.add(bigDecimal4.multiply(new BigDecimal(2)))) >= 0) {
                            return false;
                        }
                        return true;
                    } else if (bigDecimal.compareTo(value) != 0) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else if (value != null) {
                return Boolean.valueOf(bigDecimal.compareTo(value) > 0);
            }
        } else if (value != null) {
            return Boolean.valueOf(bigDecimal.compareTo(value) < 0);
        }
        return null;
    }

    /**
     * Checks the EventFilter against one event's parameters in entryStore. Returns true when it
     * reaches a definite outcome or skips; returns false when the filter ID is absent or above 256
     * or evaluation hits an error. z means the filter already matched, and a filter that is not
     * enhanced (not dynamic, sequence or session-scoped) is then skipped without touching state. l
     * and l2 are the timestamps recorded on a match when the flag is on and the filter has a
     * header.
     */
    public boolean evaluateEventFilter(Long l, Long l2, EntryStore entryStore, long j, EventRecord event, boolean z) {
        LazyPageHolder.warmUp();
        MeasurementContext mc = this.context;
        MeasurementRuntime runtime = (MeasurementRuntime) mc.app;
        ConfigStore config = runtime.config;
        MeasurementLogger logger = runtime.logger;
        NameFormatter formatter = runtime.nameFormatter;
        boolean flagEnabled = config.getFlag(this.appId, Flags.EVENT_FILTER_FLAG);
        EventFilter eventFilter = (EventFilter) this.filterDefinition;
        // Session-scoped filters test the header number filter against event.timestamp; all others
        // test it against j.
        long j3 = eventFilter.isSessionScoped() ? event.timestamp : j;
        MeasurementRuntime.ensureInitialized(logger);
        LogChannel verbose = logger.verbose;
        LogChannel error = logger.error;
        // Level 2 is Log.VERBOSE, so the filter dump below is built only when verbose logging is
        // on for the tag.
        boolean loggable = Log.isLoggable(logger.getLogTag(), 2);
        Boolean outcome = null;
        if (loggable) {
            MeasurementRuntime.ensureInitialized(logger);
            verbose.logWithThreeArgs("Evaluating filter. audience, filter, event", this.audienceId,
                    eventFilter.hasId() ? Integer.valueOf(eventFilter.getId()) : null,
                    formatter.formatName(eventFilter.getName()));
            MeasurementRuntime.ensureInitialized(logger);
            ProtoPrinter printer = mc.services.printer;
            com.google.android.gms.measurement.internal.OooO0o.OoooO(printer);
            StringBuilder sb = new StringBuilder();
            sb.append("\nevent_filter {\n");
            if (eventFilter.hasId()) {
                ProtoPrinter.appendField(sb, 0, "filter_id", eventFilter.getId());
            }
            ProtoPrinter.appendField(sb, 0, "event_name",
                    ((MeasurementRuntime) printer.runtime).nameFormatter.formatName(eventFilter.getName()));
            String filterType = ProtoPrinter.filterType(eventFilter.isDynamic(), eventFilter.isSequence(), eventFilter.isSessionScoped());
            if (!filterType.isEmpty()) {
                ProtoPrinter.appendField(sb, 0, "filter_type", filterType);
            }
            if (eventFilter.hasHeader()) {
                ProtoPrinter.appendMessage(sb, 1, "event_count_filter", eventFilter.getHeader());
            }
            if (eventFilter.getItemsCount() > 0) {
                sb.append("  filters {\n");
                for (ProtoSettings item : (List<ProtoSettings>) eventFilter.getItemsList()) {
                    printer.appendFilter(sb, 2, item);
                }
            }
            ProtoPrinter.appendIndent(1, sb);
            verbose.logWithArg(sb.append("}\n}\n").toString(), "Filter definition");
        }
        // A missing ID or an ID above 256 is rejected with an error log and false, without any
        // evaluation.
        if (eventFilter.hasId() && eventFilter.getId() <= 256) {
            boolean isDynamic = eventFilter.isDynamic();
            boolean isSequence = eventFilter.isSequence();
            boolean isSessionScoped = eventFilter.isSessionScoped();
            boolean enhanced = isDynamic || isSequence || isSessionScoped;
            if (z && !enhanced) {
                MeasurementRuntime.ensureInitialized(logger);
                verbose.logWithTwoArgs(this.audienceId,
                        "Event filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID",
                        eventFilter.hasId() ? Integer.valueOf(eventFilter.getId()) : null);
                return true;
            }
            String eventName = entryStore.getEventName();
            // Each exit from this block leaves outcome null for an error, which the method turns
            // into false, or FALSE for a clean mismatch; reaching the end sets TRUE.
            evaluation:
            {
                // The header filter is tested first, so its mismatch fails the whole filter before
                // any parameter is read.
                if (eventFilter.hasHeader()) {
                    NumberFilter countFilter = eventFilter.getHeader();
                    Boolean countMatch = null;
                    try {
                        countMatch = matchNumericFilter(new BigDecimal(j3), countFilter, 0.0d);
                    } catch (NumberFormatException e) {
                    }
                    if (countMatch == null) {
                        break evaluation;
                    }
                    if (!countMatch) {
                        outcome = Boolean.FALSE;
                        break evaluation;
                    }
                }
                // Collects the parameter names the filters need; an empty name aborts with a null
                // outcome.
                HashSet<String> paramNames = new HashSet<>();
                for (ProtoSettings item : (List<ProtoSettings>) eventFilter.getItemsList()) {
                    if (item.getLabel().isEmpty()) {
                        MeasurementRuntime.ensureInitialized(logger);
                        error.logWithArg(formatter.formatName(eventName), "null or empty param name in filter. event");
                        break evaluation;
                    }
                    paramNames.add(item.getLabel());
                }
                ArrayMapBase params = new ArrayBackedMap(0);
                // Only parameters named by a filter are copied, typed by the first kind present in
                // the order long, double, string; a named parameter with none of these aborts
                // evaluation.
                for (EventParam param : (List<EventParam>) entryStore.getEntries()) {
                    if (paramNames.contains(param.getName())) {
                        if (param.hasLongValue()) {
                            params.put(param.getName(), param.hasLongValue() ? Long.valueOf(param.getLongValue()) : null);
                            continue;
                        }
                        if (param.hasDoubleValue()) {
                            params.put(param.getName(), param.hasDoubleValue() ? Double.valueOf(param.getDoubleValue()) : null);
                            continue;
                        }
                        if (param.hasStringValue()) {
                            params.put(param.getName(), param.getStringValue());
                            continue;
                        }
                        MeasurementRuntime.ensureInitialized(logger);
                        error.logWithTwoArgs(formatter.formatName(eventName), "Unknown value for param. event, param",
                                formatter.formatParam(param.getName()));
                        break evaluation;
                    }
                }
                for (ProtoSettings item : (List<ProtoSettings>) eventFilter.getItemsList()) {
                    // negated inverts the test: an item fails when its match equals negated, so a
                    // plain item fails on FALSE and a negated item fails on TRUE.
                    boolean negated = item.hasEnabled() && item.isEnabled();
                    String label = item.getLabel();
                    if (label.isEmpty()) {
                        MeasurementRuntime.ensureInitialized(logger);
                        error.logWithArg(formatter.formatName(eventName), "Event has empty param name. event");
                        break evaluation;
                    }
                    Object paramValue = params.get(label);
                    if (paramValue instanceof Long) {
                        if (!item.hasOptions()) {
                            MeasurementRuntime.ensureInitialized(logger);
                            error.logWithTwoArgs(formatter.formatName(eventName), "No number filter for long param. event, param",
                                    formatter.formatParam(label));
                            break evaluation;
                        }
                        long longValue = (Long) paramValue;
                        NumberFilter numberFilter = item.getOptions();
                        Boolean match = null;
                        try {
                            match = matchNumericFilter(new BigDecimal(longValue), numberFilter, 0.0d);
                        } catch (NumberFormatException e) {
                        }
                        if (match == null) {
                            break evaluation;
                        }
                        if (match.booleanValue() == negated) {
                            outcome = Boolean.FALSE;
                            break evaluation;
                        }
                    } else if (paramValue instanceof Double) {
                        if (!item.hasOptions()) {
                            MeasurementRuntime.ensureInitialized(logger);
                            error.logWithTwoArgs(formatter.formatName(eventName), "No number filter for double param. event, param",
                                    formatter.formatParam(label));
                            break evaluation;
                        }
                        double doubleValue = (Double) paramValue;
                        NumberFilter numberFilter = item.getOptions();
                        Boolean match = null;
                        try {
                            // new BigDecimal(double) throws NumberFormatException for NaN or
                            // infinity, which leaves match null and aborts; the ulp supplies the
                            // equality tolerance for inexact doubles.
                            match = matchNumericFilter(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
                        } catch (NumberFormatException e) {
                        }
                        if (match == null) {
                            break evaluation;
                        }
                        if (match.booleanValue() == negated) {
                            outcome = Boolean.FALSE;
                            break evaluation;
                        }
                    } else {
                        if (!(paramValue instanceof String)) {
                            // A parameter missing from the event is treated as a clean mismatch,
                            // not an error, so it yields FALSE.
                            if (paramValue == null) {
                                MeasurementRuntime.ensureInitialized(logger);
                                verbose.logWithTwoArgs(formatter.formatName(eventName), "Missing param for filter. event, param",
                                        formatter.formatParam(label));
                                outcome = Boolean.FALSE;
                                break evaluation;
                            }
                            MeasurementRuntime.ensureInitialized(logger);
                            error.logWithTwoArgs(formatter.formatName(eventName), "Unknown param type. event, param",
                                    formatter.formatParam(label));
                            break evaluation;
                        }
                        Boolean match;
                        // A string filter takes precedence; without one, the text must parse as a
                        // number so the number filter can be used.
                        if (item.hasConfig()) {
                            String stringValue = (String) paramValue;
                            ConfigMessage stringFilter = item.getConfig();
                            MeasurementRuntime.ensureInitialized(logger);
                            match = matchStringFilter(stringValue, stringFilter, logger);
                        } else {
                            if (!item.hasOptions()) {
                                MeasurementRuntime.ensureInitialized(logger);
                                error.logWithTwoArgs(formatter.formatName(eventName), "No filter for String param. event, param",
                                        formatter.formatParam(label));
                                break evaluation;
                            }
                            String stringValue = (String) paramValue;
                            if (!ProtoPrinter.isNumeric(stringValue)) {
                                MeasurementRuntime.ensureInitialized(logger);
                                error.logWithTwoArgs(formatter.formatName(eventName),
                                        "Invalid param value for number filter. event, param", formatter.formatParam(label));
                                break evaluation;
                            }
                            NumberFilter numberFilter = item.getOptions();
                            if (!ProtoPrinter.isNumeric(stringValue)) {
                                match = null;
                            } else {
                                try {
                                    match = matchNumericFilter(new BigDecimal(stringValue), numberFilter, 0.0d);
                                } catch (NumberFormatException e) {
                                    match = null;
                                }
                            }
                        }
                        if (match == null) {
                            break evaluation;
                        }
                        if (match.booleanValue() == negated) {
                            outcome = Boolean.FALSE;
                            break evaluation;
                        }
                    }
                }
                outcome = Boolean.TRUE;
            }
            MeasurementRuntime.ensureInitialized(logger);
            verbose.logWithArg(outcome == null ? "null" : outcome, "Event filter result");
            // Failures return false and change no field.
            if (outcome == null) {
                return false;
            }
            // Any definite outcome marks the evaluator as evaluated, but result is only ever
            // raised to TRUE here, never cleared.
            this.evaluated = Boolean.TRUE;
            if (outcome) {
                this.result = Boolean.TRUE;
                // An enhanced match records a timestamp only when the entry store has one:
                // sequence filters fill lastCountTimestamp and all others fill lastEventTimestamp.
                // With the flag on and a header present, l or l2 replaces the stored timestamp.
                if (enhanced && entryStore.hasTimestamp()) {
                    Long timestamp = entryStore.getTimestamp();
                    if (eventFilter.isSequence()) {
                        this.lastCountTimestamp = flagEnabled && eventFilter.hasHeader() ? l : timestamp;
                    } else {
                        this.lastEventTimestamp = flagEnabled && eventFilter.hasHeader() ? l2 : timestamp;
                    }
                }
            }
            return true;
        }
        MeasurementRuntime.ensureInitialized(logger);
        error.logWithTwoArgs(MeasurementLogger.wrapSensitive(this.appId), "Invalid event filter ID. appId, id",
                String.valueOf(eventFilter.hasId() ? Integer.valueOf(eventFilter.getId()) : null));
        return false;
    }

    /**
     * Checks the PropertyFilter against userProperty. The return value means the same as for
     * evaluateEventFilter: true for a definite outcome or a skip, false when the filter cannot be
     * applied. The isEnabled flag of the single item inverts the match through negate.
     */
    public boolean evaluatePropertyFilter(Long l, Long l2, UserProperty userProperty, boolean z) {
        LazyPageHolder.warmUp();
        MeasurementRuntime runtime = (MeasurementRuntime) this.context.app;
        ConfigStore config = runtime.config;
        NameFormatter formatter = runtime.nameFormatter;
        MeasurementLogger logger = runtime.logger;
        boolean flagEnabled = config.getFlag(this.appId, Flags.PROPERTY_FILTER_FLAG);
        PropertyFilter propertyFilter = (PropertyFilter) this.filterDefinition;
        boolean isDynamic = propertyFilter.isDynamic();
        boolean isSequence = propertyFilter.isSequence();
        boolean isSessionScoped = propertyFilter.isSessionScoped();
        boolean enhanced = isDynamic || isSequence || isSessionScoped;
        if (z && !enhanced) {
            MeasurementRuntime.ensureInitialized(logger);
            logger.verbose.logWithTwoArgs(this.audienceId,
                    "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID",
                    propertyFilter.hasCount() ? Integer.valueOf(propertyFilter.getCount()) : null);
            return true;
        }
        ProtoSettings item = propertyFilter.getConfig();
        // Unlike the event path, hasEnabled is not consulted here; isEnabled alone sets the
        // negation.
        boolean isEnabled = item.isEnabled();
        Boolean obj;
        // The kind of value decides the filter: long and double values use the number filter, and
        // a string uses the string filter if there is one, otherwise the number filter when the
        // text is numeric.
        if (userProperty.hasLongValue()) {
            if (item.hasOptions()) {
                long longValue = userProperty.getLongValue();
                NumberFilter numberFilter = item.getOptions();
                Boolean match = null;
                try {
                    match = matchNumericFilter(new BigDecimal(longValue), numberFilter, 0.0d);
                } catch (NumberFormatException unused) {
                }
                obj = negate(match, isEnabled);
            } else {
                MeasurementRuntime.ensureInitialized(logger);
                logger.error.logWithArg(formatter.retrieveProperty(userProperty.getName()), "No number filter for long property. property");
                obj = null;
            }
        } else if (userProperty.hasDoubleValue()) {
            if (item.hasOptions()) {
                double doubleValue = userProperty.getDoubleValue();
                NumberFilter numberFilter = item.getOptions();
                Boolean match = null;
                try {
                    // NaN or infinity make the BigDecimal constructor throw, leaving match null,
                    // and negate keeps it null.
                    match = matchNumericFilter(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
                } catch (NumberFormatException unused2) {
                }
                obj = negate(match, isEnabled);
            } else {
                MeasurementRuntime.ensureInitialized(logger);
                logger.error.logWithArg(formatter.retrieveProperty(userProperty.getName()), "No number filter for double property. property");
                obj = null;
            }
        } else if (userProperty.hasStringValue()) {
            if (item.hasConfig()) {
                String stringValue = userProperty.getStringValue();
                ConfigMessage stringFilter = item.getConfig();
                MeasurementRuntime.ensureInitialized(logger);
                obj = negate(matchStringFilter(stringValue, stringFilter, logger), isEnabled);
            } else if (!item.hasOptions()) {
                MeasurementRuntime.ensureInitialized(logger);
                logger.error.logWithArg(formatter.retrieveProperty(userProperty.getName()), "No string or number filter defined. property");
                obj = null;
            } else if (ProtoPrinter.isNumeric(userProperty.getStringValue())) {
                String stringValue = userProperty.getStringValue();
                NumberFilter numberFilter = item.getOptions();
                Boolean match;
                if (ProtoPrinter.isNumeric(stringValue)) {
                    try {
                        match = matchNumericFilter(new BigDecimal(stringValue), numberFilter, 0.0d);
                    } catch (NumberFormatException unused3) {
                        match = null;
                    }
                } else {
                    match = null;
                }
                obj = negate(match, isEnabled);
            } else {
                MeasurementRuntime.ensureInitialized(logger);
                logger.error.logWithTwoArgs(formatter.retrieveProperty(userProperty.getName()),
                        "Invalid user property value for Numeric number filter. property, value", userProperty.getStringValue());
                obj = null;
            }
        } else {
            MeasurementRuntime.ensureInitialized(logger);
            logger.error.logWithArg(formatter.retrieveProperty(userProperty.getName()), "User property has no value, property");
            obj = null;
        }
        MeasurementRuntime.ensureInitialized(logger);
        logger.verbose.logWithArg(obj == null ? "null" : obj, "Property filter result");
        if (obj == null) {
            return false;
        }
        this.evaluated = Boolean.TRUE;
        // A session-scoped filter that did not match leaves result and the timestamps as they
        // were; every other outcome goes on to update them.
        if (!isSessionScoped || obj) {
            // When the filter already matched (z), only a dynamic filter may overwrite result.
            // Example: with z true, a filter that is only a sequence filter keeps the old result
            // but can still refresh lastCountTimestamp.
            if (!z || propertyFilter.isDynamic()) {
                this.result = obj;
            }
            if (obj && enhanced && userProperty.hasTimestamp()) {
                // The property's own timestamp is the default. l replaces it when given, and l2
                // replaces it when the flag is on, the filter is dynamic but not a sequence
                // filter, and l2 is not null, so l2 wins over l.
                long timestamp = userProperty.getTimestamp();
                if (l != null) {
                    timestamp = l;
                }
                if (flagEnabled && propertyFilter.isDynamic() && !propertyFilter.isSequence() && l2 != null) {
                    timestamp = l2;
                }
                if (propertyFilter.isSequence()) {
                    this.lastCountTimestamp = timestamp;
                } else {
                    this.lastEventTimestamp = timestamp;
                }
            }
        }
        return true;
    }
}
