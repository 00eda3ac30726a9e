// Stand-in for grpc-core's ManagedChannelImpl.LbHelperImpl (named only as ChannelHelper): holds the
// channel's load balancer; balancer.delegate is the balancer now in use.
package unnamed;

public class ChannelHelper {
    public final Balancer balancer = new Balancer();

    /** grpc-core's AutoConfiguredLoadBalancer: delegate is the chosen LoadBalancer (a TreeNode). */
    public static class Balancer {
        public Object delegate;
    }
}
