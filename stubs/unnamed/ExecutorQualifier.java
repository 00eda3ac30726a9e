// Stand-in for a component library's executor qualifier annotation.
package unnamed;

public @interface ExecutorQualifier {
}
