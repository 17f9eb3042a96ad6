package org.zenritec.sdk.javadoc.reader;

import com.github.therapi.runtimejavadoc.ClassJavadoc;
import com.github.therapi.runtimejavadoc.CommentFormatter;
import com.github.therapi.runtimejavadoc.FieldJavadoc;
import com.github.therapi.runtimejavadoc.RuntimeJavadoc;
import org.zenritec.commons.config.util.ClassCommentProvider;

/**
 * @className: ClassCommentProviderImpl
 * @description: 运行时读取类的 Javadoc 注释（类需经 therapi scribe 注解处理器编译）
 **/
public class ClassCommentProviderImpl implements ClassCommentProvider {

    private static final CommentFormatter FORMATTER = new CommentFormatter();

    /**
     * A class compiled without the scribe processor gives an empty Javadoc, so every comment is empty.
     */
    private final ClassJavadoc javadoc;

    public ClassCommentProviderImpl(Class<?> aClass) {
        this.javadoc = RuntimeJavadoc.getJavadoc(aClass);
    }

    @Override
    public String getClassComment() {
        return FORMATTER.format(javadoc.getComment());
    }

    @Override
    public String getFieldComment(String fieldName) {
        // A field with no comment is not listed, and gives an empty comment.
        for (FieldJavadoc field : javadoc.getFields()) {
            if (field.getName().equals(fieldName)) {
                return FORMATTER.format(field.getComment());
            }
        }
        return "";
    }
}
