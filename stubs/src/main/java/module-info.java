// Stand-in for the org.elasticsearch.base module of the larger program.
module org.elasticsearch.base {}
