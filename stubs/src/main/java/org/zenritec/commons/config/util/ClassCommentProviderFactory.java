package org.zenritec.commons.config.util;

import java.util.function.Function;

/**
 * Stand-in for the ClassCommentProviderFactory of the maker's commons-config library, which no
 * registry serves: a function from a class to the provider of its comments.
 */
public interface ClassCommentProviderFactory extends Function<Class<?>, ClassCommentProvider> {
}
