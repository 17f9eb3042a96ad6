/*
 * Implements ClassCommentProviderFactory by wrapping each class given to apply in a new
 * ClassCommentProviderImpl.
 */
package org.zenritec.sdk.javadoc.reader;

import org.zenritec.commons.config.util.ClassCommentProvider;
import org.zenritec.commons.config.util.ClassCommentProviderFactory;

/**
 * @className: ClassCommentProviderFactoryImpl
 * @description: 配置注释内容工厂
 **/
public class ClassCommentProviderFactoryImpl implements ClassCommentProviderFactory {
    @Override
    public ClassCommentProvider apply(Class<?> aClass) {
        // Nothing is cached, so repeated calls for the same class each build a separate provider.
        return new ClassCommentProviderImpl(aClass);
    }
}
