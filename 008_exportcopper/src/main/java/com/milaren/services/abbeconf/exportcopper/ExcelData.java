/*
 * Holds one record as public, mutable String fields with no methods, so callers read and write
 * each value directly.
 */
package com.milaren.services.abbeconf.exportcopper;

public class ExcelData{
    /**
     * Each field stays null until a caller assigns it, because the class has no constructor or
     * initializers.
     */
    public String sQuantity ;
    public String sMaterial ;
    public String sDIN ;
    public String sSection ;
    public String sL ;
    public String sD ;
    public String sM ;
    public String sW ;
    public String sBech ;
    public String sISO ;
    public String sLength ;
    public String sUNI ;
    public String sWeight ;
    public String sDesc ;
    public String sLibraryText ;
    public String sDXFLibLink ;
    public String sPDFLibLink ;
    public String sBOMCode ;
    public String sInsmanLink ;
    public String sInsmanText ;
    public String sSAPITComp ;
    public String sDeleted ;
}
