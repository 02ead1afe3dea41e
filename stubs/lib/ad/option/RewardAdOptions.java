// Stand-in for the maker's ad library, which is not served: extra options of a download reward video (none are set here).
package lib.ad.option;

public interface RewardAdOptions {
}
