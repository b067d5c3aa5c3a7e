// Stand-in for ExpandableTextView's LinkType: the kind of link a span of the text stands for.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    SELF
}
