/*
 * Holds file extensions as constants, each paired with a suffix constant that adds a leading dot,
 * grouped as web, office document, image and source code types. Every suffix constant is built by
 * the private helper when the class is initialized. The class is abstract with a protected
 * constructor, so it acts as a static constant holder that cannot be instantiated directly but can
 * be subclassed. The main method only prints one of the suffixes.
 */
package org.zenritec.sdk.file;

public abstract class FileMappings {

    /**
     * Protected, so subclasses can call it, while the abstract class itself is used only for its
     * static constants.
     */
    protected FileMappings() {
    }

    // -----------------------------------------------------------------------------------------------------------------
    // type of Web1.0
    // -----------------------------------------------------------------------------------------------------------------

    public static final String CSS_EXTENSION = "css";

    /**
     * Each suffix comes from a method call rather than a literal, so it is not a compile-time
     * constant. Other classes read it at run time instead of inlining it. Example: "css" becomes
     * ".css".
     */
    public static final String CSS_FILE_SUFFIX = fileSuffix(CSS_EXTENSION);

    public static final String JS_EXTENSION = "js";

    public static final String JS_FILE_SUFFIX = fileSuffix(JS_EXTENSION);

    // -----------------------------------------------------------------------------------------------------------------
    // type of office document
    // -----------------------------------------------------------------------------------------------------------------
    public static final String DOC_EXTENSION = "doc";

    public static final String DOC_FILE_SUFFIX = fileSuffix(DOC_EXTENSION);

    public static final String DOCX_EXTENSION = "docx";

    public static final String DOCX_FILE_SUFFIX = fileSuffix(DOCX_EXTENSION);

    public static final String HTML_EXTENSION = "html";

    public static final String HTML_FILE_SUFFIX = fileSuffix(HTML_EXTENSION);

    public static final String PPT_EXTENSION = "ppt";

    public static final String PPT_FILE_SUFFIX = fileSuffix(PPT_EXTENSION);

    public static final String PPTX_EXTENSION = "pptx";

    public static final String PPTX_FILE_SUFFIX = fileSuffix(PPTX_EXTENSION);

    public static final String XLS_EXTENSION = "xls";

    public static final String XLS_FILE_SUFFIX = fileSuffix(XLS_EXTENSION);

    public static final String XLSX_EXTENSION = "xlsx";

    public static final String XLSX_FILE_SUFFIX = fileSuffix(XLSX_EXTENSION);

    public static final String PDF_EXTENSION = "pdf";

    public static final String PDF_FILE_SUFFIX = fileSuffix(PDF_EXTENSION);

    // -----------------------------------------------------------------------------------------------------------------
    // type of Image
    // -----------------------------------------------------------------------------------------------------------------

    public static final String JPE_EXTENSION = "jpe";

    public static final String JPE_FILE_SUFFIX = fileSuffix(JPE_EXTENSION);

    public static final String BMP_EXTENSION = "bmp";

    public static final String BMP_FILE_SUFFIX = fileSuffix(BMP_EXTENSION);

    public static final String GIF_EXTENSION = "gif";

    public static final String GIF_FILE_SUFFIX = fileSuffix(GIF_EXTENSION);

    /**
     * JPE, JPG and JPEG are separate constants, so matching one suffix by string equality does not
     * match the other two spellings.
     */
    public static final String JPG_EXTENSION = "jpg";

    public static final String JPG_FILE_SUFFIX = fileSuffix(JPG_EXTENSION);

    public static final String JPEG_EXTENSION = "jpeg";

    public static final String JPEG_FILE_SUFFIX = fileSuffix(JPEG_EXTENSION);

    public static final String PNG_EXTENSION = "png";

    public static final String PNG_FILE_SUFFIX = fileSuffix(PNG_EXTENSION);

    public static final String SVG_EXTENSION = "svg";

    public static final String SVG_FILE_SUFFIX = fileSuffix(SVG_EXTENSION);

    public static final String SVGZ_EXTENSION = "svgz";

    /**
     * ".svgz" does not end with ".svg", so a check with endsWith on SVG_FILE_SUFFIX will not match
     * compressed SVG names.
     */
    public static final String SVGZ_FILE_SUFFIX = fileSuffix(SVGZ_EXTENSION);

    // -----------------------------------------------------------------------------------------------------------------
    // type of source code
    // -----------------------------------------------------------------------------------------------------------------
    public static final String CLASS_EXTENSION = "class";

    public static final String CLASS_FILE_SUFFIX = fileSuffix(CLASS_EXTENSION);

    public static final String JAR_EXTENSION = "jar";

    public static final String JAR_FILE_SUFFIX = fileSuffix(JAR_EXTENSION);

    public static final String GROOVY_EXTENSION = "groovy";

    public static final String GROOVY_FILE_SUFFIX = fileSuffix(GROOVY_EXTENSION);

    public static final String JAVA_EXTENSION = "java";

    public static final String JAVA_FILE_SUFFIX = fileSuffix(JAVA_EXTENSION);

    /**
     * Prefixes a dot through the "%s" format, for example "java" gives ".java". A null argument
     * would give ".null", but every caller here passes a non-null literal.
     */
    private static String fileSuffix(String extension) {
        return String.format(".%s", extension);
    }

    /**
     * Prints ".css" and ignores its arguments.
     */
    public static void main(String[] args) {
        System.out.println(CSS_FILE_SUFFIX);
    }
}
