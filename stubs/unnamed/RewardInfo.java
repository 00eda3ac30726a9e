// Stand-in for an ads library's reward item (amount and type), named only by this alias.
package unnamed;

public interface RewardInfo {
    int getAmount();

    String getType();
}
