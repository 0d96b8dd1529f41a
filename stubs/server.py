#!/usr/bin/env python3
# Stands in for the SDK's server on this machine: answers from data.json on port 8765, or the one given.
import json, os, re, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(__file__)
DATA = json.load(open(os.path.join(HERE, 'data.json'), encoding='utf-8'))


class Handler(BaseHTTPRequestHandler):
    def send(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body if isinstance(body, bytes) else json.dumps(body).encode())

    def do_GET(self):
        path, _, query = self.path.partition('?')
        if path.startswith('/img/'):
            self.send(open(os.path.join(HERE, os.path.basename(path)), 'rb').read())
        else:
            self.send(('<h1>%s</h1><p>%s</p>' % (path[1:], query)).encode())

    def do_POST(self):
        name = self.path[1:]
        args = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        data = DATA.get(name)
        if name == 'bindPhone':
            if not re.fullmatch(r'\d{11}', args['phone']):
                return self.send({'code': 1, 'msg': '请输入11位手机号'})
            DATA['phone'] = args['phone']
        elif name == 'notice' and not data['M'].startswith('http'):
            data = dict(data, M='http://%s/%s' % (self.headers['Host'], data['M']))
        elif isinstance(data, list):
            size = args.get('size', 10)
            data = data[(args['page'] - 1) * size:args['page'] * size]
        self.send({'code': 0, 'data': data})


ThreadingHTTPServer(('localhost', int(sys.argv[1]) if sys.argv[1:] else 8765), Handler).serve_forever()
