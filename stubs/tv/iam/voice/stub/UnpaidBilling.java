// Stand-in for the app store's billing service: every purchase is answered unpaid.
package tv.iam.voice.stub;

public class UnpaidBilling implements Billing {

    @Override
    public boolean purchase(String itemKey) {
        return false;
    }
}
