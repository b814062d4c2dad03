/*
 * Registry of semantics property keys, each a NamedTag built once as a static constant with a
 * distinct name string. The tags use four constructor shapes: name with 0, name alone, name with a
 * merger, and name with a boolean plus a merger, where the merger comes from EmptyArgs or
 * SemanticsMerger. Static fields initialize in declaration order, so the merger holders are loaded
 * as the first tags that use them are built.
 */
package unnamed;

public abstract class SemanticsProperties {
    /**
     * contentDescription, paneTitle, isPopup, isDialog, role and text are the tags built with true
     * plus a merger; testTag, linkTestMarker and shape are the ones built with false plus a
     * merger.
     */
    public static final NamedTag contentDescription = new NamedTag("ContentDescription", true, EmptyArgs.CONTENT_DESCRIPTION_MERGER);
    /**
     * Tags built in the name-with-0 form, such as this one, receive no merger argument.
     */
    public static final NamedTag stateDescription = new NamedTag("StateDescription", 0);
    public static final NamedTag progressBarRangeInfo = new NamedTag("ProgressBarRangeInfo", 0);
    public static final NamedTag paneTitle = new NamedTag("PaneTitle", true, SemanticsMerger.PANE_TITLE);
    public static final NamedTag selectableGroup = new NamedTag("SelectableGroup", 0);
    public static final NamedTag collectionInfo = new NamedTag("CollectionInfo", 0);
    public static final NamedTag collectionItemInfo = new NamedTag("CollectionItemInfo", 0);
    public static final NamedTag heading = new NamedTag("Heading", 0);
    public static final NamedTag textEntryKey = new NamedTag("TextEntryKey", 0);
    public static final NamedTag disabled = new NamedTag("Disabled", 0);
    public static final NamedTag liveRegion = new NamedTag("LiveRegion", 0);
    public static final NamedTag focused = new NamedTag("Focused", 0);
    public static final NamedTag isContainer = new NamedTag("IsContainer", 0);
    /**
     * isTraversalGroup, isSensitiveData, textSubstitution, isShowingTextSubstitution, indexForKey,
     * isEditable and maxTextLength are the tags built from the name alone.
     */
    public static final NamedTag isTraversalGroup = new NamedTag("IsTraversalGroup");
    public static final NamedTag isSensitiveData = new NamedTag("IsSensitiveData");
    /**
     * invisibleToUser through fillableData each take their own EmptyArgs merger and no boolean;
     * traversalIndex, below them, takes SemanticsMerger.KEEP_FIRST_FLOAT in the same two-argument
     * form.
     */
    public static final NamedTag invisibleToUser = new NamedTag("InvisibleToUser", EmptyArgs.INVISIBLE_TO_USER_MERGER);
    public static final NamedTag hideFromAccessibility = new NamedTag("HideFromAccessibility", EmptyArgs.HIDE_FROM_ACCESSIBILITY_MERGER);
    public static final NamedTag contentType = new NamedTag("ContentType", EmptyArgs.CONTENT_TYPE_MERGER);
    public static final NamedTag contentDataType = new NamedTag("ContentDataType", EmptyArgs.CONTENT_DATA_TYPE_MERGER);
    public static final NamedTag fillableData = new NamedTag("FillableData", EmptyArgs.FILLABLE_DATA_MERGER);
    public static final NamedTag traversalIndex = new NamedTag("TraversalIndex", SemanticsMerger.KEEP_FIRST_FLOAT);
    public static final NamedTag horizontalScrollAxisRange = new NamedTag("HorizontalScrollAxisRange", 0);
    public static final NamedTag verticalScrollAxisRange = new NamedTag("VerticalScrollAxisRange", 0);
    public static final NamedTag isPopup = new NamedTag("IsPopup", true, EmptyArgs.POPUP_MERGER);
    public static final NamedTag isDialog = new NamedTag("IsDialog", true, EmptyArgs.DIALOG_MERGER);
    public static final NamedTag role = new NamedTag("Role", true, SemanticsMerger.KEEP_FIRST_ROLE);
    public static final NamedTag testTag = new NamedTag("TestTag", false, SemanticsMerger.KEEP_FIRST_STRING);
    public static final NamedTag linkTestMarker = new NamedTag("LinkTestMarker", false, SemanticsMerger.KEEP_FIRST_UNIT);
    /**
     * text is the only tag given SemanticsMerger.CONCAT_LISTS; the other SemanticsMerger users get
     * PANE_TITLE or KEEP_FIRST variants.
     */
    public static final NamedTag text = new NamedTag("Text", true, SemanticsMerger.CONCAT_LISTS);
    public static final NamedTag textSubstitution = new NamedTag("TextSubstitution");
    public static final NamedTag isShowingTextSubstitution = new NamedTag("IsShowingTextSubstitution");
    public static final NamedTag inputText = new NamedTag("InputText", 0);
    public static final NamedTag editableText = new NamedTag("EditableText", 0);
    public static final NamedTag textSelectionRange = new NamedTag("TextSelectionRange", 0);
    public static final NamedTag imeAction = new NamedTag("ImeAction", 0);
    public static final NamedTag selected = new NamedTag("Selected", 0);
    public static final NamedTag toggleableState = new NamedTag("ToggleableState", 0);
    public static final NamedTag password = new NamedTag("Password", 0);
    public static final NamedTag error = new NamedTag("Error", 0);
    public static final NamedTag indexForKey = new NamedTag("IndexForKey");
    public static final NamedTag isEditable = new NamedTag("IsEditable");
    public static final NamedTag maxTextLength = new NamedTag("MaxTextLength");
    public static final NamedTag shape = new NamedTag("Shape", false, SemanticsMerger.KEEP_FIRST_INFO);
}
