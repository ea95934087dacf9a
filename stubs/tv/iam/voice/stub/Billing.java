// The app store's billing service, as the app asks it to buy an item. The store cannot be
// reached in this build: UnpaidBilling stands in for it.
package tv.iam.voice.stub;

public interface Billing {

    /**
     * Asks the store to buy the item named by its purchase flag key. true only when it was paid.
     */
    boolean purchase(String itemKey);
}
