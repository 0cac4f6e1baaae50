/*
 * Plain holder for one product entry with six string fields: name, description, image, star value,
 * URL and share text. An instance is filled either through the full constructor or through the
 * empty constructor followed by setters.
 */
package football.superball.kevin.Models;

public class ProductData {

    String productName;
    String productDesc;
    String productImage;
    /**
     * The star value is kept as a String rather than a number, so callers must parse it before
     * comparing ratings or rendering them.
     */
    String productStarValue;
    String productUrl;
    String productShare;


    /**
     * Leaves every field null until its setter is called, so any getter may return null.
     */
    public ProductData(){

    }


    /**
     * The argument order matches the field order, and because all six are Strings, swapped
     * arguments still compile without error.
     */
    public ProductData(String productName, String productDesc, String productImage, String productStarValue, String productUrl, String productShare) {
        this.productName = productName;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productStarValue = productStarValue;
        this.productUrl = productUrl;
        this.productShare = productShare;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductStarValue() {
        return productStarValue;
    }

    public void setProductStarValue(String productStarValue) {
        this.productStarValue = productStarValue;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductShare() {
        return productShare;
    }

    public void setProductShare(String productShare) {
        this.productShare = productShare;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }


}
