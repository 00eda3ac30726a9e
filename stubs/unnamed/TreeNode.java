// Stand-in for grpc-api's LoadBalancer (named only as TreeNode): refresh() is requestConnection().
package unnamed;

public abstract class TreeNode {
    public abstract void refresh();
}
