/**
 * Module reads the base and Lucene core modules and exports its store package.
 */
module org.elasticsearch.lucene.store {
    requires org.elasticsearch.base;
    requires org.apache.lucene.core;

    exports org.elasticsearch.lucene.store;
}
