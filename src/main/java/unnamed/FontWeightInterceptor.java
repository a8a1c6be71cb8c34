/*
 * Holds an integer font weight adjustment as a value object. Two instances are equal exactly when
 * their adjustments match, the hash is that of the int, and toString builds a description from
 * that value.
 */
package unnamed;

public final class FontWeightInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FontWeightInterceptor) {
                FontWeightInterceptor interceptor = (FontWeightInterceptor) other;
                return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
