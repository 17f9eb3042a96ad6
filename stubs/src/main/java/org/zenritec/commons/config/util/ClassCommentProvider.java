package org.zenritec.commons.config.util;

/**
 * Stand-in for the ClassCommentProvider of the maker's commons-config library, which no registry
 * serves: only the members that the reader module calls.
 */
public interface ClassCommentProvider {

    /**
     * The comment of the class the provider was made for.
     */
    String getClassComment();

    /**
     * The comment of one field of that class.
     */
    String getFieldComment(String fieldName);
}
